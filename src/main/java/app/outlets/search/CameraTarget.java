package app.outlets.search;

/** Where the outlets map's camera goes on the next state: the city's outlets, the outlets shown, or the searched place. */
public enum CameraTarget {
    CITY,
    CURRENT_POSITION,
    SEARCH_PLACE
}
