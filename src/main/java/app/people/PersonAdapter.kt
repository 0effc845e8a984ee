/*
 * Binds people into user info cards for a recycler list. Each card renders its person with the
 * adapter's current coloring and tints its divider from the palette. The divider is shown only
 * when displayTopBar is set, and a tap anywhere on the card is reported through the click
 * listener.
 */
package app.people

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.model.Person
import app.model.User
import app.ui.binding2.GridUserInfoCardBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class PersonAdapter(
  private val callbacks: PersonClickListener,
  private val displayTopBar: Boolean
) : BaseListAdapter<Person, PersonAdapter.PersonViewHolder>() {

  interface PersonClickListener {
    fun onPersonClick(person: Person)
  }

  override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
    val person = items[position]

    // The listener is set again on every bind, so a recycled card reports the person now at its
    // position.
    holder.itemView.setOnClickListener {
      callbacks.onPersonClick(person)
    }
    val userDataRenderer = holder.binding.userInfo.userDataRenderer
    userDataRenderer.bindPerson(person)
    // Coloring is read at bind time, so a new coloring reaches only cards that are bound after it
    // is set.
    userDataRenderer.applyColoring(coloring)
    holder.binding.divider.backgroundTintList = ColorStateList.valueOf(
      holder.binding.divider.context.getColorCompat(ColorPalette.dividerTint)
    )
    holder.binding.divider.isVisible = displayTopBar
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder{
    // Every view type gets the same card layout.
    return PersonViewHolder(GridUserInfoCardBinding.inflate(parent.getLayoutInflater(), parent, false), callbacks)
  }

  class PersonViewHolder(
    val binding: GridUserInfoCardBinding,
    private val callbacks: PersonClickListener
  ) : BaseViewHolder<User>(binding.root)
}
