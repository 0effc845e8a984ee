/*
 * Shows a titled horizontal strip of people inside a list row. The holder is built through create
 * with a fixed header text, color, icon and people type, and it sets up an inner PersonAdapter on
 * a horizontal layout once. Each bind passes the people and coloring to that adapter and refreshes
 * the header and the secondary action. Clicks on a person or on the action go to the callbacks
 * together with the people type.
 */
package app.people

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.model.Person
import app.theme2.AppColoring
import app.ui.binding2.UnderlinedButtonListBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import ui.list.BaseViewHolder

class PeopleHorizontalViewHolder private constructor(
  private val binding: UnderlinedButtonListBinding,
  private val callbacks: HeaderCallbacks,
  private val headerText: String,
  @ColorInt private val headerTextColor: Int,
  @DrawableRes private val headerIconRes: Int,
  private val peopleType: PeopleType
) : BaseViewHolder<PeopleHorizontalList>(binding.root) {

  interface HeaderCallbacks {

    fun onPersonClicked(person: Person, peopleType: PeopleType)

    fun onSecondaryActionClicked(peopleType: PeopleType)
  }

  /**
   * The inner cards show their top bar only for recommended people.
   */
  private val peopleAdapter = PersonAdapter(
    object : PersonAdapter.PersonClickListener {
      override fun onPersonClick(person: Person) {
        callbacks.onPersonClicked(person, peopleType)
      }
    },
    displayTopBar = peopleType == PeopleType.RECOMMENDED
  )

  init {
    binding.listView.adapter = peopleAdapter
    val manager = LinearLayoutManager(getViewHolderContext(), LinearLayoutManager.HORIZONTAL, false)
    binding.listView.layoutManager = manager
    val itemAnimator = binding.listView.itemAnimator
    if (itemAnimator is SimpleItemAnimator) {
      // Change animations are turned off, so updated person cards are redrawn in place without
      // that animation.
      itemAnimator.supportsChangeAnimations = false
    }
  }

  override fun bind(data: PeopleHorizontalList, coloring: AppColoring) {
    super.bind(data, coloring)
    val sortedPeople = data.people
    peopleAdapter.setItems(sortedPeople)
    peopleAdapter.coloring = coloring
    // A null action text is shown as an empty string.
    binding.actionView.buttonText.value = data.secondaryActionText ?: ""
    binding.titleView.text = headerText
    binding.titleView.setTextColor(headerTextColor)
    binding.imageView.setImageResource(headerIconRes)
    binding.actionView.setOnClickListener {
      callbacks.onSecondaryActionClicked(peopleType)
    }
    // The action is visible only for online people when more exist than are listed. For example, a
    // total of 12 with 8 people listed shows it, and a total of 8 with 8 listed hides it.
    // Recommended people never show it.
    binding.actionView.visibility =
      if (when (peopleType) {
          PeopleType.RECOMMENDED -> false
          PeopleType.ONLINE -> data.totalCount > data.people.size
        }
      ) {
        View.VISIBLE
      } else {
        View.GONE
      }
  }

  companion object {

    fun create(
      parent: ViewGroup,
      callbacks: HeaderCallbacks,
      headerText: String,
      @ColorInt headerTextColor: Int,
      @DrawableRes headerIconRes: Int,
      peopleType: PeopleType
    ): PeopleHorizontalViewHolder {
      return PeopleHorizontalViewHolder(
        UnderlinedButtonListBinding.inflate(parent.getLayoutInflater(), parent, false),
        callbacks,
        headerText,
        headerTextColor,
        headerIconRes,
        peopleType
      )
    }
  }
}
