/*
 * Intent holding one flag, isList, with equality and hashing by that flag.
 */
package app.map;

public final class OnSelectListMode extends OutletMapIntent {
    public final boolean isList;

    public OnSelectListMode(boolean isList) {
        this.isList = isList;
    }

    public final boolean isList() {
        return isList;
    }

    @Override
    public final boolean equals(Object o) {
        // Objects that are not identical are equal only when the other is an OnSelectListMode with
        // the same flag; everything else falls through to false.
        if (this != o) {
            if (o instanceof OnSelectListMode) {
                OnSelectListMode other = (OnSelectListMode) o;
                if (isList == other.isList) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(isList);
    }

    @Override
    public final String toString() {
        return "OnSelectListMode(isList=" + isList + ")";
    }
}
