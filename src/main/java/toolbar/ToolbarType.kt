package toolbar

/** PolzaToolbar's layouts; [value] is the toolbarType attribute's enum value in layouts. */
enum class ToolbarType(val value: Int) {
    TITLED(0),
    TITLED_BACK(1),
    TITLED_SEARCH(2),
    TITLED_SORT(3),
    TITLED_BACK_SEARCH(4),
    TITLED_SUBTITLE(5),
    TITLED_SUBTITLE_BACK(6),
    TITLED_OR_LOGO_BACK_SEARCH(7),
    TITLED_SUBTITLE_BACK_SEARCH(8),
    LOGO_BACK(9),
    LOGO_BACK_SEARCH(10),
    SEARCH_EXTENDED(11),
    SEARCH_BACK(12),
    LOGO(13),
}
