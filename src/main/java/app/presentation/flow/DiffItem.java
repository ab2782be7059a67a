package app.presentation.flow;

/** An item of ResponsiveItemAdapter: an ObjectItem gets the wide layout, an IntItem the narrow one. */
public abstract class DiffItem {
}
