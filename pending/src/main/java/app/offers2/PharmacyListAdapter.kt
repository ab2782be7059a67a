/*
 * Binds PharmacyInfo items into a RecyclerView using one row layout, which the rowStyle argument
 * fixes for the whole adapter. ListAdapter holds the list and diffs updates through the shared
 * DIFF_CALLBACK. The view type is the RowStyle ordinal, which onCreateViewHolder maps back to the
 * enum to pick the binding. Website rows show distance, hours and a coloured work status, while
 * plain rows show only the title and address. Both pass the select tap, with the bound item, to
 * the optional listener.
 */
package app.offers2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.ScheduleUtils
import java.util.Locale
import ru.teltaro.android.R
import ru.teltaro.android.databinding.ItemOffersPharmacyBinding
import ru.teltaro.android.databinding.ItemOffersPharmacyWebsiteBinding
import ru.teltaro.android.domen.model.outlets.PharmacyInfo

class PharmacyListAdapter(private val rowStyle: RowStyle, @JvmField val listener: OffersMapClickListener?) : ListAdapter<PharmacyInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * This flag is read only while binding. Changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    var showDistance = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (RowStyle.values()[viewType]) {
            RowStyle.Pharmacy -> {
                PharmacyViewHolder(
                    ItemOffersPharmacyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RowStyle.PharmacyWebsite -> {
                PharmacyWebsiteViewHolder(
                    ItemOffersPharmacyWebsiteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    override fun getItemViewType(position: Int): Int {
        // в списке только один вид строки
        return rowStyle.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Fails with an exception if the list holds a null at this position.
        val item = getItem(position)!!

        when (holder) {

            is PharmacyWebsiteViewHolder -> {
                // все что может быть у аптеки
                val binding = holder.binding
                binding.apply {

                    // расстояние до аптеки, скрывается целиком если не нужно показывать его
                    this.distanceView.isVisible = showDistance
                    this.distanceTitleGap.isVisible = showDistance
                    if (showDistance) {
                        // Example: a distance of 850 uses the meters string with 850. A distance
                        // of 2340 gives "2.3" for the kilometers string. Locale.US keeps the
                        // decimal dot whatever the device locale is.
                        this.distanceView.text = if (item.distance < 1000) root.context.getString(R.string.offers_map_pharmacy_distance_meters, item.distance) else {
                            root.context.getString(R.string.offers_map_pharmacy_distance_kilometers, String.format(Locale.US, "%.1f", item.distance / 1000.0))
                        }
                    }

                    // название, адрес, часы работы
                    this.titleView.text = item.title
                    this.addressView.text = item.address
                    val has_schedule = item.workingHours.isNotEmpty() // по наличию расписания...
                    this.hoursView.isVisible = has_schedule // можно скрыть блок часов работы целиком
                    // The text is set even when the block is hidden, so a recycled row never keeps
                    // the hours of an earlier item.
                    binding.hoursView.text = item.workingHours.joinToString("; ")
                    binding.statusView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // Without hours, the status gets no start margin, so no gap is left where
                        // the hidden hours block was.
                        this.marginStart = if (has_schedule) binding.root.resources.getDimensionPixelSize(R.dimen.distance_from_caption_to_info) else 0
                    }

                    // статус работы аптеки в удобочитаемом виде, для понимания колором
                    val work_status = ScheduleUtils.getWorkStatus(item.workingHours)
                    statusView.text = work_status.text
                    // цвет текста по виду статуса
                    val statusColor = when (work_status.color.ordinal) {
                        0 -> 2131100641
                        1 -> 2131100642
                        2 -> 2131100640
                        else -> throw NoWhenBranchMatchedException()
                    }
                    statusView.setTextColor(binding.root.context.getColor(statusColor))

                    // кнопка выбора аптеки
                    binding.selectButton.setOnClickListener { listener?.onPharmacyClicked(item) }
                }
            }
            is PharmacyViewHolder -> {
                val binding = holder.binding
                // Rebinding replaces the click listener, so a recycled holder reports only the
                // item it currently shows.
                binding.apply {

                    // название, адрес
                    this.titleView.text = item.title
                    this.addressView.text = item.address

                    // клик по области кнопки выбора
                    binding.selectButtonHitArea.setOnClickListener { listener?.onPharmacyClicked(item) }
                }
            }
        }



    }

    companion object {
        /**
         * Kept in the companion object, so one diff callback instance is shared by every adapter.
         */
        val DIFF_CALLBACK = ItemDiffCallback(1)
    }

}
