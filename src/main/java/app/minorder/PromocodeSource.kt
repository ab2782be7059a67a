package app.minorder

/** What the minimum-order sheet is opened for: the pharmacy (its guid) whose cart availability it shows. */
data class PromocodeSource(val outletGuid: String?)
