package chat

import account.AppBackend
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.customfield.BaseFieldDefinitionDataMapper
import app.customfield.CustomFieldDefinitionConverter
import app.customfield.SelectFieldValueConverter
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.core.FormsDataSource
import com.dravono.apps.core.data.repository.FormsRepository
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.chat.form.ChatFormAdapter
import com.dravono.apps.feature.chat.form.FormFragmentMapper
import com.dravono.apps.feature.chat.form.FormReplyMapper
import com.dravono.apps.feature.chat.form.FormsViewModel
import event.PaginationDataConverter
import form.FieldDefinitionUnionDomainConverter
import form.FieldWithRepliesConverter
import form.FormDataConverter
import form.FormTypeConverter
import formlist.CheckBoxForm
import formlist.FormItem
import formlist.FormListItem
import formlist.FormResult
import formlist.RadioForm
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A session's poll (chat, poll forms) on the forms view model against the stand-in server: Alice
 * opens the opening keynote's poll, still to answer, picks an option, and sees the results with
 * her reply counted beside Bob's; the quiz she made for the tasting shows her its results at once.
 */
@RunWith(RobolectricTestRunner::class)
class SessionPollTest {
    private lateinit var backend: ChatBackend

    @After
    fun stop() = backend.stop()

    /** The forms tab's view model of [session] (opened without an event, as the tab may be), for Alice. */
    private fun viewModel(session: String = "p-opening"): FormsViewModel {
        backend = ChatBackend()
        val app: AppBackend = backend.app
        // The same definitions converter instance goes to both FormDataConverter and
        // FieldWithRepliesConverter, so field definitions and replies are read by one converter.
        val definitions = FieldDefinitionUnionDomainConverter(CustomFieldDefinitionConverter(BaseFieldDefinitionDataMapper()))
        val repository = FormsRepository(
            FormsDataSource(app.apolloClient, PaginationInputFactory()),
            PaginationDataConverter(),
            FormDataConverter(definitions, FormTypeConverter(), FieldWithRepliesConverter(SelectFieldValueConverter(), definitions)),
            Dispatchers.IO,
        )
        return FormsViewModel(session, null, backend.dependencies, repository, FormFragmentMapper(DateProvider(), FormReplyMapper()))
    }

    @Test
    fun aPollIsAnsweredAndShowsItsResults() {
        val viewModel = viewModel()
        viewModel.run()
        // Waits for a RadioForm to appear; single() both extracts it and asserts that the list
        // holds nothing else.
        val open = awaitState(viewModel) { it.items.any { item -> item is RadioForm } }.items.single() as RadioForm
        assertEquals("What should we taste first?", open.title)
        assertEquals(listOf("Cheese", "Bread"), open.fields.map { it.text })

        // Checks only the option whose text is "Cheese" and clears every other option, so exactly
        // one option is submitted.
        viewModel.submit(open.copy(fields = open.fields.map { it.copy(isChecked = it.text == "Cheese") }))
        val result = awaitState(viewModel) { it.items.any { item -> item is FormResult && item.isSubmitted() } }.items.single() as FormResult
        // With two participants and one reply on each option, each option has 1 of 2 replies,
        // which the result shows as 50; mine is true only on the option this user picked.
        assertEquals(listOf(Triple("Cheese", 50, true), Triple("Bread", 50, false)), result.answers.map { Triple(it.text, it.progress, it.mine) })
        assertEquals(2, result.info.numberOfParticipants)
    }

    @Test
    fun aQuizsCreatorSeesItsResultsWithoutAnswering() {
        val viewModel = viewModel("p-tasting")
        viewModel.run()
        // This user made the quiz, so the result item is awaited with no submit at all; each
        // answer's progress is expected to be null, and isCorrectAnswer marks the first answer.
        val result = awaitState(viewModel) { it.items.any { item -> item is FormResult } }.items.single() as FormResult
        assertEquals(listOf(Triple("4 months", null, true), Triple("2 weeks", null, false)), result.answers.map { Triple(it.text, it.progress, it.isCorrectAnswer) })
    }

    /**
     * Polls for at most 20 seconds. Each pass runs the main looper's pending tasks, so results
     * posted to the main thread get delivered, then sleeps 50 ms so background work can proceed.
     * Past the deadline, check throws IllegalStateException naming the last state, or null if none
     * was ever set.
     */
    private fun awaitState(viewModel: FormsViewModel, done: (SimplePagingViewState<FormListItem>) -> Boolean): SimplePagingViewState<FormListItem> {
        val end = System.currentTimeMillis() + 20_000
        while (!viewModel.isStateInitialized() || !done(viewModel.state)) {
            check(System.currentTimeMillis() < end) { "never reached: ${if (viewModel.isStateInitialized()) viewModel.state else null}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return viewModel.state
    }

    @Test
    fun pickingAnotherOptionThanTheCheckedOneSubmitsOnlyThePickedOption() {
        val viewModel = viewModel()
        viewModel.run()
        val open = awaitState(viewModel) { it.items.any { item -> item is RadioForm } }.items.single() as RadioForm
        val submitted = mutableListOf<FormItem>()
        // The item is rebound with "Bread" already checked, as if answered before; submitted items
        // are collected here instead of being sent to the view model.
        val holder = boundHolder(open.copy(fields = open.fields.map { it.copy(isChecked = it.text == "Bread") })) { submitted += it }

        // A click on a radio button alone submits the form: no separate button is pressed, and the
        // assertion expects exactly one submission.
        holder.itemView.allViews.filterIsInstance<RadioButton>().first { it.text == "Cheese" }.performClick()

        assertEquals(listOf("Cheese" to true, "Bread" to false), (submitted.single() as RadioForm).fields.map { it.text to it.isChecked })
    }

    @Test
    fun aCheckedBoxTheUserUnchecksIsSubmittedUnchecked() {
        val viewModel = viewModel("p-closing")
        viewModel.run()
        val open = awaitState(viewModel) { it.items.any { item -> item is CheckBoxForm } }.items.single() as CheckBoxForm
        val submitted = mutableListOf<FormItem>()
        val holder = boundHolder(open.copy(fields = open.fields.map { it.copy(isChecked = it.text == "Sourdough") })) { submitted += it }

        val boxes = holder.itemView.allViews.filterIsInstance<CheckBox>()
        boxes.first { it.text == "Sourdough" }.performClick()
        boxes.first { it.text == "Natural wine" }.performClick()
        // CheckBox and RadioButton extend CompoundButton, which extends Button, so excluding
        // CompoundButton leaves the form's plain submit button.
        holder.itemView.allViews.filterIsInstance<android.widget.Button>().first { it !is CompoundButton }.performClick()

        // Flags are compared in field order; the box that was checked when bound must now be
        // false, not carried over from the bound item.
        assertEquals(listOf(false, false, true), (submitted.single() as CheckBoxForm).fields.map { it.isChecked })
    }

    /** The holder that the forms tab's adapter makes and binds for [item]. */
    private fun boundHolder(item: FormListItem, onSubmit: (FormItem) -> Unit): RecyclerView.ViewHolder {
        // A real activity supplies a themed context for inflating the holder's views; the holder
        // is never attached to a window, yet performClick still calls its listeners.
        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        val adapter = ChatFormAdapter(onSubmit)
        adapter.setItems(listOf(item))
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder
    }
}
