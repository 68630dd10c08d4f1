/*
 * Defines the game page's bottom navigation bar items as a sealed hierarchy in which each item
 * inflates its own view and can be written to and rebuilt from a Parcel. Most items delegate to
 * the protected inflateAndInitialize helper, which shows an icon and title and hides the favourite
 * widget. Favourite does the reverse and keeps its isFavourite flag in step with that widget on
 * click and on external updates. More carries a list of other items and parcels them one by one
 * after their count.
 */
package casino.enums

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import com.fullstory.FS
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GamePageBottomNavigationBarItemBinding

sealed class GamePageMainAction : Parcelable {

    companion object {

        // Sets the icon through FullStory when the view is an ImageView
        @JvmStatic
        fun setIconResource(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) FS.Resources_setImageResource(view, resId)
            else view.setImageResource(resId)
        }
    }

    /**
     * The default does nothing. Only Favourite overrides it, so clicking any other item has no
     * effect through this method.
     */
    open fun onClick(view: View) {}

    class Search : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_search,
                R.string.casino_game_page___bottom_navigation_option_search
            )
        }

        override fun describeContents(): Int = 0

        /**
         * Search holds no state. A single int is written only so that createFromParcel has a
         * matching value to read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                // Consumes the int that writeToParcel wrote, keeping reads and writes symmetric
                // for the parcel.
                parcel.readInt()
                return Search()
            }

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    class Offers : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_offers,
                R.string.casino_game_page___bottom_navigation_option_offers
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the same stateless single int as Search, read and discarded by CREATOR below.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Offers> {
            override fun createFromParcel(parcel: Parcel): Offers {
                parcel.readInt()
                return Offers()
            }

            override fun newArray(size: Int): Array<Offers?> = arrayOfNulls(size)
        }
    }

    class Deposit : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_deposit,
                R.string.casino_game_page___bottom_navigation_option_deposit
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int with no meaning, mirrored by the readInt in createFromParcel.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Deposit> {
            override fun createFromParcel(parcel: Parcel): Deposit {
                parcel.readInt()
                return Deposit()
            }

            override fun newArray(size: Int): Array<Deposit?> = arrayOfNulls(size)
        }
    }

    class Shuffle : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_shuffle,
                R.string.casino_game_page___bottom_navigation_option_shuffle
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int with no meaning, mirrored by the readInt in createFromParcel.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Shuffle> {
            override fun createFromParcel(parcel: Parcel): Shuffle {
                parcel.readInt()
                return Shuffle()
            }

            override fun newArray(size: Int): Array<Shuffle?> = arrayOfNulls(size)
        }
    }

    class Back : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_back,
                R.string.casino_game_page___bottom_navigation_option_back
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a single int with no meaning, mirrored by the readInt in createFromParcel.
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Back> {
            override fun createFromParcel(parcel: Parcel): Back {
                parcel.readInt()
                return Back()
            }

            override fun newArray(size: Int): Array<Back?> = arrayOfNulls(size)
        }
    }

    /**
     * otherNavBarOptions keeps its order through parceling, because items are written and read
     * back sequentially.
     */
    class More(val otherNavBarOptions: List<GamePageMainAction>) : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_more,
                R.string.casino_game_page___bottom_navigation_option_more
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count must come first, because createFromParcel reads it to know how many items
            // follow. For example, two options are written as 2 followed by two parcelables.
            parcel.writeInt(otherNavBarOptions.size)
            otherNavBarOptions.forEach {
                // writeParcelable records each item's concrete class, so reading picks the
                // matching subclass CREATOR, including a nested Favourite with its flag.
                parcel.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<More> {
            override fun createFromParcel(parcel: Parcel): More {
                val bottomNavBarOptionsSize = parcel.readInt()
                val otherBottomNavBarOptions = ArrayList<GamePageMainAction?>(bottomNavBarOptionsSize)
                for (i in 0 until bottomNavBarOptionsSize) {
                    otherBottomNavBarOptions.add(
                        parcel.readParcelable(More::class.java.classLoader)
                    )
                }
                // readParcelable returns a nullable value, so the list is built as nullable and
                // then cast to the non-null list type.
                @Suppress("UNCHECKED_CAST")
                return More(otherBottomNavBarOptions as List<GamePageMainAction>)
            }

            override fun newArray(size: Int): Array<More?> = arrayOfNulls(size)
        }
    }

    /**
     * isFavourite mirrors the favourite widget and is the value that gets parceled.
     */
    class Favourite(var isFavourite: Boolean) : GamePageMainAction(), Parcelable {
        override fun onClick(view: View) {
            changeFavouriteStatus(view)
        }

        private fun changeFavouriteStatus(view: View) {
            // bind throws when the view does not have the item layout's children. In that case the
            // click is silently ignored.
            val bottomNavigationBarItemBinding = try {
                GamePageBottomNavigationBarItemBinding.bind(view)
            } catch (ignored: Exception) {
                return
            }
            val ltFavourite = bottomNavigationBarItemBinding.ltFavourite
            // Lets the widget change its own state first, then copies the widget's resulting
            // isFavourite back, so the field follows what is shown.
            ltFavourite.changeState(true)
            isFavourite = ltFavourite.isFavourite
        }

        fun setFavouriteStatus(isFavourite: Boolean, view: View? = null) {
            // The field is updated before any view work, so a null view or a failed bind still
            // leaves the new value to be parceled.
            this.isFavourite = isFavourite
            if (view == null) return
            val favouriteBinding = try {
                GamePageBottomNavigationBarItemBinding.bind(view)
            } catch (ignored: Exception) {
                return
            }
            val ltFavourite = favouriteBinding.ltFavourite
            // The widget is changed only when it disagrees with the requested value, so it is not
            // set again to the state it already shows.
            if (ltFavourite.isFavourite != isFavourite) {
                if (isFavourite) ltFavourite.setToFavouriteState(false)
                else ltFavourite.setToNonFavouriteState(false)
            }
        }

        /**
         * Mirrors the shared helper the other way round: the favourite widget is shown and the
         * icon is hidden, because the widget takes the icon's place.
         */
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            val bottomNavigationBarItemBinding =
                GamePageBottomNavigationBarItemBinding.inflate(inflater, parent, false)
            bottomNavigationBarItemBinding.ltFavourite.show()
            bottomNavigationBarItemBinding.ivIcon.hide()
            bottomNavigationBarItemBinding.tvTitle.setText(R.string.casino_game_page___bottom_navigation_option_favourite)

            // The initial widget state comes from the field, so an item restored from a parcel
            // shows its saved status.
            if (isFavourite) bottomNavigationBarItemBinding.ltFavourite.setToFavouriteState(false)
            else bottomNavigationBarItemBinding.ltFavourite.setToNonFavouriteState(false)

            return bottomNavigationBarItemBinding.root
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stores the Boolean as 1 or 0. createFromParcel treats any non-zero value as true.
            parcel.writeInt(if (isFavourite) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Favourite> {
            override fun createFromParcel(parcel: Parcel): Favourite {
                return Favourite(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Favourite?> = arrayOfNulls(size)
        }
    }

    class GamesForYou : GamePageMainAction() {
        override fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View {
            return super.inflateAndInitialize(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_for_you,
                R.string.casino_game_page___bottom_navigation_option_for_you
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<GamesForYou> {
            override fun createFromParcel(parcel: Parcel): GamesForYou {
                parcel.readInt()
                return GamesForYou()
            }

            override fun newArray(size: Int): Array<GamesForYou?> = arrayOfNulls(size)
        }
    }

    /**
     * Each item supplies its own bar view. Every shown subclass returns the inflated layout root
     * without attaching it to parent.
     */
    abstract fun inflateAndInitialize(inflater: LayoutInflater, parent: ViewGroup): View

    protected fun inflateAndInitialize(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @DrawableRes iconResId: Int,
        @StringRes stringResId: Int,
    ): View {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root itself.
        val bottomNavigationBarItemBinding =
            GamePageBottomNavigationBarItemBinding.inflate(inflater, parent, false)
        // Hides the favourite widget because only Favourite uses it. This keeps the icon and the
        // widget from both being shown.
        bottomNavigationBarItemBinding.ltFavourite.hide()
        bottomNavigationBarItemBinding.ivIcon.show()
        // Goes through the companion's setIconResource rather than setting the image directly on
        // the view.
        setIconResource(bottomNavigationBarItemBinding.ivIcon, iconResId)
        bottomNavigationBarItemBinding.tvTitle.setText(stringResId)
        return bottomNavigationBarItemBinding.root
    }
}
