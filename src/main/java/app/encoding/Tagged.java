package app.encoding;

// Supplies a field tag.
public interface Tagged {

  int tag();
}
