/*
 * Collects the lines of a pipe-delimited table and builds a node tree under root. Header cells and
 * column alignments arrive already split through the constructor. a skips the first line and
 * queues each later one in rows, and h accepts a line only if it contains a pipe. g then splits
 * each queued row and builds the header and body cells through createCell, so it sees only the
 * lines passed to a before it runs.
 */
package markdown.table;

import V0.f_2;

import ui.text.c_2;
import ui.text.d_2;
import ui.text.e_2;

import i6.g_2;
import i6.l_2;

import java.util.ArrayList;

/**
 * 表格解析器
 */
public final class TableParser extends n6.a_2 {
  public final g6.a_2 root = new g6.a_2();
  public final ArrayList<CharSequence> rows = new ArrayList<>();

  public final ArrayList<c_2> alignments;
  public final ArrayList<String> headerCells;
  public boolean firstRow = true;

  public TableParser(final ArrayList<c_2> alignments, final ArrayList<String> headerCells) {
    this.alignments = alignments;
    this.headerCells = headerCells;
  }

  /**
   * Splits on unescaped pipes, keeps \| as a literal pipe and leaves other backslashes as they
   * are, without trimming cells; a trailing empty segment is dropped, so '| a | b\|c |' gives ' a
   * ' and ' b|c ', while 'a||b' keeps an empty middle cell.
   */
  public static ArrayList<String> splitRow(final CharSequence line) {
    String str = line.toString().trim();

    if (str.startsWith("|")) {
      str = str.substring(1);
    }

    ArrayList<String> cells = new ArrayList<String>();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      switch (c) {
        case '\\':
          if (i + 1 < str.length() && str.charAt(i + 1) == '|') {
            sb.append('|');
            i++;
          } else {
            sb.append('\\');
          }
          break;
        case '|':
          cells.add(sb.toString());
          sb.setLength(0);
          break;
        default:
          sb.append(c);
          break;
      }
    }
    if (sb.length() > 0) {
      cells.add(sb.toString());
    }
    return cells;
  }

  @Override
  public void a(final CharSequence line) {
    // The first line is the header row, which was already split when the parser was created
    if (firstRow) {
      firstRow = false;
      return;
    }

    rows.add(line);
  }

  @Override
  public l6.a_2 e() {
    return root;
  }

  @Override
  public void g(final l_2 builder) {
    final ArrayList<String> headerCells = this.headerCells;
    int numColumns = headerCells.size();
    final int rowCount = rows.size();

    f_2 tableSpan = new e_2();
    root.b(tableSpan);
    f_2 tableRow = new g6.f_2();
    tableSpan.b(tableRow);

    for (int i = 0; i < numColumns; i++) {
      d_2 cell = createCell(headerCells.get(i), i, builder);
      cell.g = true;
      tableRow.b(cell);
    }

    f_2 paragraph = null;
    for (int i = 0; i < rowCount; i++) {
      ArrayList<String> values = splitRow(rows.get(i));
      tableRow = new g6.f_2();
      for (int j = 0; j < numColumns; j++) {
        // Each body row gets exactly numColumns cells: with 3 header cells, 'x|y' gives x, y and
        // an empty cell, and any cell past the third is dropped.
        String str = j < values.size() ? values.get(j) : "";
        tableRow.b(createCell(str, j, builder));
      }
      // The body container is added to root on the first body row only, so a table with no body
      // rows adds nothing after the header.
      if (paragraph == null) {
        paragraph = new g6.b_2();
        root.b(paragraph);
      }
      paragraph.b(tableRow);
    }
  }

  @Override
  public i6.a_2 h(final g_2 input) {
    if (input.a.toString().contains("|")) {
      return i6.a_2.a(input.b);
    }

    return null;
  }

  public d_2 createCell(final String str, final int index, final l_2 builder) {
    d_2 node = new d_2();
    if (index < alignments.size()) {
      node.h = alignments.get(index);
    }
    builder.f(str.trim(), node);
    return node;
  }
}
