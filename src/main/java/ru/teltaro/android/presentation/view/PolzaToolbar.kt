/*
 * Draws a toolbar whose layout is picked from a styleable integer attribute, choosing one of
 * fourteen ToolbarType layouts and inflating it into this FrameLayout. The type is fixed at
 * construction, and every public method branches on it again, casting the stored binding back to
 * the class that branch inflated; types without the targeted view skip the call. Click listeners
 * are attached once in init and call nullable callbacks, which the setOn… methods can set or
 * replace at any time afterward. The styled attributes are read while properties initialize and
 * recycled at the end of init.
 */
package ru.teltaro.android.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import app.util.container.ImageLoader
import ru.teltaro.android.R
import ru.teltaro.android.databinding.LayoutToolbarLogoBackBinding
import ru.teltaro.android.databinding.LayoutToolbarLogoBackSearchBinding
import ru.teltaro.android.databinding.LayoutToolbarLogoBinding
import ru.teltaro.android.databinding.LayoutToolbarSearchBackBinding
import ru.teltaro.android.databinding.LayoutToolbarSearchExtendedBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledBackBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledBackSearchBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledOrLogoBackSearchBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledSearchBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledSortBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledSubtitleBackBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledSubtitleBackSearchBinding
import ru.teltaro.android.databinding.LayoutToolbarTitledSubtitleBinding
import toolbar.ToolbarType

class PolzaToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, DEFAULT_STYLE) {

    companion object {
        /**
         * Passed as defStyleAttr, so no theme attribute supplies default values.
         */
        const val DEFAULT_STYLE: Int = 0
        /**
         * Sizes in sp: 20 when the title stands alone, 16 when a subtitle is shown under it.
         */
        private const val TITLE_TEXT_SIZE = 20f
        private const val TITLE_TEXT_SIZE_WITH_SUBTITLE = 16f
    }

    /**
     * Properties initialize in declaration order before init, so toolbarType is read here before
     * init recycles this array.
     */
    private val attributes = context.obtainStyledAttributes(attrs, R.styleable.PolzaToolbar, DEFAULT_STYLE, 0)
    /**
     * Reads the first entry of the styleable array, defaulting to 0 when it is absent; a value
     * that matches no ToolbarType.value falls back to TITLED.
     */
    private val toolbarType = attributes.getInt(0, 0).let { value ->
        ToolbarType.values().firstOrNull {
            it.value == value
        }
    } ?: ToolbarType.TITLED
    /**
     * Null until the matching setter runs; a tap before then does nothing.
     */
    private var onBackClick: (() -> Unit)? = null
    private var onSearchClick: (() -> Unit)? = null
    private var onLocationClick: (() -> Unit)? = null
    private var onSortClick: (() -> Unit)? = null

    /**
     * Its declared type is the common supertype of all branches, which is why later code casts it;
     * attachToParent true adds the inflated layout as this view's child.
     */
    private val binding =
        when (toolbarType) {
            ToolbarType.TITLED -> LayoutToolbarTitledBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_BACK -> LayoutToolbarTitledBackBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_SEARCH -> LayoutToolbarTitledSearchBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_SORT -> LayoutToolbarTitledSortBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_BACK_SEARCH -> LayoutToolbarTitledBackSearchBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_SUBTITLE -> LayoutToolbarTitledSubtitleBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_SUBTITLE_BACK -> LayoutToolbarTitledSubtitleBackBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_OR_LOGO_BACK_SEARCH -> LayoutToolbarTitledOrLogoBackSearchBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.TITLED_SUBTITLE_BACK_SEARCH -> LayoutToolbarTitledSubtitleBackSearchBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.LOGO_BACK -> LayoutToolbarLogoBackBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.LOGO_BACK_SEARCH -> LayoutToolbarLogoBackSearchBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.SEARCH_EXTENDED -> LayoutToolbarSearchExtendedBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.SEARCH_BACK -> LayoutToolbarSearchBackBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            ToolbarType.LOGO -> LayoutToolbarLogoBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        }

    init {
        // Each cast matches the branch that built binding; TITLED, TITLED_SUBTITLE and LOGO have
        // no buttons and reach else.
        when (toolbarType) {
            ToolbarType.TITLED_BACK -> (binding as LayoutToolbarTitledBackBinding).backImageView.setOnClickListener { onBackClick?.invoke() }
            ToolbarType.TITLED_BACK_SEARCH -> (binding as LayoutToolbarTitledBackSearchBinding).let {
                it.backImageView.setOnClickListener { onBackClick?.invoke() }
                it.searchImageView.setOnClickListener { onSearchClick?.invoke() }
            }
            ToolbarType.TITLED_SEARCH -> (binding as LayoutToolbarTitledSearchBinding).searchImageView.setOnClickListener { onSearchClick?.invoke() }
            ToolbarType.TITLED_SORT -> (binding as LayoutToolbarTitledSortBinding).sortImageView.setOnClickListener { onSortClick?.invoke() }
            ToolbarType.TITLED_OR_LOGO_BACK_SEARCH -> (binding as LayoutToolbarTitledOrLogoBackSearchBinding).let {
                it.backImageView.setOnClickListener { onBackClick?.invoke() }
                it.searchImageView.setOnClickListener { onSearchClick?.invoke() }
            }
            ToolbarType.TITLED_SUBTITLE_BACK_SEARCH -> (binding as LayoutToolbarTitledSubtitleBackSearchBinding).let {
                it.backImageView.setOnClickListener { onBackClick?.invoke() }
                it.searchImageView.setOnClickListener { onSearchClick?.invoke() }
            }
            ToolbarType.TITLED_SUBTITLE_BACK -> (binding as LayoutToolbarTitledSubtitleBackBinding).backImageView.setOnClickListener { onBackClick?.invoke() }
            ToolbarType.LOGO_BACK -> (binding as LayoutToolbarLogoBackBinding).backImageView.setOnClickListener { onBackClick?.invoke() }
            ToolbarType.LOGO_BACK_SEARCH -> (binding as LayoutToolbarLogoBackSearchBinding).let {
                it.backImageView.setOnClickListener { onBackClick?.invoke() }
                it.searchImageView.setOnClickListener { onSearchClick?.invoke() }
            }
            // The location icon and the city text both call onLocationClick, while the search view
            // calls onSearchClick.
            ToolbarType.SEARCH_EXTENDED -> (binding as LayoutToolbarSearchExtendedBinding).let {
                it.locationImageView.setOnClickListener { onLocationClick?.invoke() }
                it.cityView.setOnClickListener { onLocationClick?.invoke() }
                it.searchView.setOnClickListener { onSearchClick?.invoke() }
            }
            ToolbarType.SEARCH_BACK -> (binding as LayoutToolbarSearchBackBinding).backImageView.setOnClickListener { onBackClick?.invoke() }
            else -> null
        }

        // Called after the last read of attributes.
        attributes.recycle()

        this.rootView.setOnClickListener {
            // fix to deny clicks on views under the toolbar
        }
    }

    fun setTitle(text: String) {
        // Only the nine TITLED… types have a titleView; LOGO, LOGO_BACK, LOGO_BACK_SEARCH,
        // SEARCH_EXTENDED and SEARCH_BACK ignore the text.
        when (toolbarType) {
            ToolbarType.TITLED -> (binding as LayoutToolbarTitledBinding).titleView.text = text
            ToolbarType.TITLED_BACK -> (binding as LayoutToolbarTitledBackBinding).titleView.text = text
            ToolbarType.TITLED_SEARCH -> (binding as LayoutToolbarTitledSearchBinding).titleView.text = text
            ToolbarType.TITLED_SORT -> (binding as LayoutToolbarTitledSortBinding).titleView.text = text
            ToolbarType.TITLED_BACK_SEARCH -> (binding as LayoutToolbarTitledBackSearchBinding).titleView.text = text
            ToolbarType.TITLED_SUBTITLE -> (binding as LayoutToolbarTitledSubtitleBinding).titleView.text = text
            ToolbarType.TITLED_OR_LOGO_BACK_SEARCH -> (binding as LayoutToolbarTitledOrLogoBackSearchBinding).titleView.text = text
            ToolbarType.TITLED_SUBTITLE_BACK_SEARCH -> (binding as LayoutToolbarTitledSubtitleBackSearchBinding).titleView.text = text
            ToolbarType.TITLED_SUBTITLE_BACK -> (binding as LayoutToolbarTitledSubtitleBackBinding).titleView.text = text
            else -> null
        }
    }

    fun setSubTitle(text: String) {
        // Example: an empty string gives a 20sp title with the subtitle GONE; "abc" gives a 16sp
        // title with the subtitle visible showing "abc".
        val titleSize = if (text.isNotEmpty()) TITLE_TEXT_SIZE_WITH_SUBTITLE else TITLE_TEXT_SIZE
        val subTitleVisibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        // Only the three subtitle types respond; on the others the call has no effect.
        when (toolbarType) {
            ToolbarType.TITLED_SUBTITLE -> (binding as LayoutToolbarTitledSubtitleBinding).let {
                it.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                it.subTitleView.visibility = subTitleVisibility
                it.subTitleView.text = text
            }
            ToolbarType.TITLED_SUBTITLE_BACK -> (binding as LayoutToolbarTitledSubtitleBackBinding).let {
                it.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                it.subTitleView.visibility = subTitleVisibility
                it.subTitleView.text = text
            }
            ToolbarType.TITLED_SUBTITLE_BACK_SEARCH -> (binding as LayoutToolbarTitledSubtitleBackSearchBinding).let {
                it.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                it.subTitleView.visibility = subTitleVisibility
                it.subTitleView.text = text
            }
            else -> null
        }
    }

    fun setCity(city: String) {
        // Only SEARCH_EXTENDED has a city view.
        when (toolbarType) {
            ToolbarType.SEARCH_EXTENDED -> (binding as LayoutToolbarSearchExtendedBinding).cityView.setText(city)
            else -> null
        }
    }

    /**
     * Returns the field only for SEARCH_BACK and null otherwise; each call requests focus, sets
     * the end icon from the current text (the clear icon when there is text, resource id 0 when
     * empty), and adds one more watcher that updates that icon on every change.
     */
    fun getSearchEditText(): TextInputEditText? =
        when (toolbarType) {
            ToolbarType.SEARCH_BACK -> (binding as LayoutToolbarSearchBackBinding).let {
                it.searchEditText.requestFocus()
                val text = it.searchEditText.text
                if (!text.isNullOrEmpty()) {
                    ImageLoader.setEndIcon(it.searchEditText, R.drawable.ic_clear_search, context)
                } else {
                    ImageLoader.setEndIcon(it.searchEditText, 0, context)
                }
                it.searchEditText.addTextChangedListener { searchText ->
                    ImageLoader.setEndIcon(it.searchEditText, 
                        if (searchText.isNullOrEmpty()) 0 else R.drawable.ic_clear_search,
                        context
                    )
                }
                it.searchEditText
            }
            else -> null
        }

    /**
     * Callbacks are read at click time, so calling this before or after the listeners were
     * attached in init works the same.
     */
    fun setOnBackClick(onClick: () -> Unit) {
        onBackClick = onClick
    }

    fun setOnSearchClick(onClick: () -> Unit) {
        onSearchClick = onClick
    }

    fun setOnSortClick(onClick: () -> Unit) {
        onSortClick = onClick
    }

    fun setOnLocationClick(onClick: () -> Unit) {
        onLocationClick = onClick
    }
}
