/*
 * Decodes a binary payload of global variable values into display strings and records the index of
 * the first global variable they belong to. parse copies exactly payloadLength bytes from the
 * caller's stream and reads a two-byte start index. It then calls parseInternal repeatedly;
 * parseInternal reads a type byte and hands off to a reader for that type, recursing for lists and
 * matrices. Every reader adds the bytes it consumes to the shared offset field, and parse stops
 * once offset reaches payloadLength. VariablesServer then pairs the values with global variable
 * names, starting at start_index.
 */
package com.ur.view.variables;

import com.ur.util.logging.Log;
import com.ur.view.constants.runtime.RuntimeVariableType;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * A server-side variable update notification for the global variables.
 */
public class GlobalVariablesUpdateMessage extends ProgramMessage implements VariableMessageConsumer.Parser {
  /**
   * Display strings in payload order; an entry is null for a NONE value, which VariablesServer
   * skips.
   */
  public ArrayList<String> values = new ArrayList<>();
  /**
   * Position in the server's global variable name list that values.get(0) belongs to, read as an
   * unsigned 16-bit number.
   */
  public int start_index;


  /**
   * Prints at most five decimals with a dot separator and no trailing zeros, whatever the default
   * locale: 2.0f gives "2" and 1.5f gives "1.5".
   */
  private static final DecimalFormat DF = new DecimalFormat("#.#####", new DecimalFormatSymbols(Locale.ENGLISH));
  /**
   * Indexed by the wire type id; the static block requires each constant's id to be below the
   * number of constants, and ids with no constant stay null so parseInternal rejects them.
   */
  private static final RuntimeVariableType[] RUNTIME_TYPE_FAST_MAP = new RuntimeVariableType[RuntimeVariableType.values().length];

  static {
    for (RuntimeVariableType each : RuntimeVariableType.values()) {
      RUNTIME_TYPE_FAST_MAP[each.getId()] = each;
    }
  }

  /**
   * Bytes of the payload consumed so far, starting at 2 for the start index; shared by all
   * readers, including recursive calls, so each reader must count its own bytes.
   */
  private int offset;


  public GlobalVariablesUpdateMessage(long timestamp) {
    super(timestamp);
  }


  @Override
  public GlobalVariablesUpdateMessage parse(DataInput dataInputStream, int payloadLength, VariableUpdateStatistics statistics) throws IOException {

    // Anything shorter cannot hold the two-byte start index.
    if (payloadLength < 2) {
      Log.error("Not a valid GlobalVariableUpdateMessage");
      return null;
    } else {
      // Reading the whole payload up front advances the caller's stream by exactly payloadLength
      // bytes, even when parsing stops early at the canParse check.
      byte[] buffer = new byte[payloadLength];
      dataInputStream.readFully(buffer);
      dataInputStream = new DataInputStream(new ByteArrayInputStream(buffer));
    }


    start_index = dataInputStream.readUnsignedShort();

    // When statistics declines this index, the message is returned with values empty, so no names
    // get updated.
    if (!statistics.canParse(start_index)) {
      return this;
    }

    offset = 2;

    // Each entry is a type byte, its value bytes and one trailing byte that is skipped. The + 2
    // below counts the type and trailing bytes, while the readers count the value bytes. Example:
    // an INT entry adds 4 + 2 = 6 to offset.
    while (offset < payloadLength) {
      String value = parseInternal(dataInputStream);
      dataInputStream.skipBytes(1);
      offset = offset + 2;
      values.add(value);
    }

    return this;
  }

  private String parseInternal(DataInput dataInputStream) throws IOException {
    String value = null;

    // The byte is signed, so ids above 127 arrive negative and are rejected here, along with ids
    // that map to no constant.
    byte typeId = dataInputStream.readByte();
    if (typeId < 0 || typeId >= RUNTIME_TYPE_FAST_MAP.length || RUNTIME_TYPE_FAST_MAP[typeId] == null) {
      throw new IOException("Unknown variable type: " + typeId);
    }

    switch (RUNTIME_TYPE_FAST_MAP[typeId]) {
      // NONE carries no value bytes and yields null.
      case NONE:
        break;
      case VAR_STRING:
      case CONST_STRING: {
        value = parseString(dataInputStream);
        break;
      }
      case POSE: {
        value = parsePose(dataInputStream);
        break;
      }
      case BOOL: {
        value = parseBool(dataInputStream);
        break;
      }
      case NUM:
      case FLOAT: {
        value = parseFloat(dataInputStream);
        break;
      }
      case INT: {
        value = parseInt(dataInputStream);
        break;
      }
      case LIST: {
        value = parseList(dataInputStream);
        break;
      }
      case MATRIX: {
        value = parseMatrix(dataInputStream);
        break;
      }
      // These types carry one value byte, which is read and dropped so the entry still advances by
      // its full size.
      case THREAD:
      default:
        dataInputStream.readByte();
        offset++;
        value = "<type not serializable>";
        break;

    }
    return value;

  }


  private String parseFloat(DataInput dataInputStream) throws IOException {
    offset += 4;
    float f = dataInputStream.readFloat();
    return DF.format(f);
  }

  private String parseString(DataInput dataInputStream) throws IOException {
    // Signed 16-bit byte count, followed by that many UTF-8 bytes.
    int length = dataInputStream.readShort();
    offset += 2;
    if (length < 0) {
      throw new IOException("Invalid string length: " + length);
    }
    byte[] bytes = new byte[length];
    dataInputStream.readFully(bytes);
    String value = new String(bytes, "UTF-8");
    // Wraps the text in double quotes and turns control characters into backslash escapes, so a
    // value holding a newline still displays on one line, as in "a\nb".
    value = "\"" + StringUtils.replaceEach(value, new String[]{"\t", "\b", "\n", "\r", "\f"}, new String[]{"\\t", "\\b", "\\n", "\\r", "\\f"}) + "\"";
    offset += length;
    return value;
  }

  private String parseList(DataInput dataInputStream) throws IOException {
    // Element count; each element is a full typed entry with its own type byte but no trailing
    // byte. A count of zero or less gives "[]".
    int length = dataInputStream.readShort();
    offset += 2;
    StringBuilder sb = new StringBuilder(64);
    sb.append("[");
    for (int i = 0; i < length; i++) {
      sb.append(parseInternal(dataInputStream));
      if ((i) < length - 1) {
        sb.append(", ");
      }
      // Counts the element's type byte, since parseInternal only counts value bytes.
      offset++;
    }
    sb.append(']');
    return sb.toString();
  }

  private String parseMatrix(DataInput dataInputStream) throws IOException {
    // Row count m and then column count n, each a signed 16-bit number; a 2 by 2 matrix prints as
    // "[[a, b], [c, d]]".
    int m = dataInputStream.readShort();
    offset += 2;
    int n = dataInputStream.readShort();
    offset += 2;
    StringBuilder sb = new StringBuilder(64);
    sb.append("[");
    for (int i = 0; i < m; i++) {
      if (i != 0) {
        sb.append(", ");
      }
      sb.append("[");
      for (int j = 0; j < n; j++) {
        if (j != 0) {
          sb.append(", ");
        }
        sb.append(parseInternal(dataInputStream));
        offset++;
      }
      sb.append(']');
    }
    sb.append(']');
    return sb.toString();
  }

  /**
   * Reads six floats and prints them as "p[" followed by the comma-separated values and "]", in
   * the same five-decimal format.
   */
  private String parsePose(DataInput dataInputStream) throws IOException {
    StringBuilder sb = new StringBuilder(64);
    sb.append("p[");
    for (int i = 0; i < 5; i++) {
      sb.append(DF.format(dataInputStream.readFloat())).append(", ");
    }
    sb.append(DF.format(dataInputStream.readFloat())).append("]");
    offset += 6 * 4;
    return sb.toString();
  }

  private String parseBool(DataInput dataInputStream) throws IOException {
    offset++;
    // Any nonzero byte reads as true.
    return dataInputStream.readByte() != 0 ? "True" : "False";
  }

  private String parseInt(DataInput dataInputStream) throws IOException {
    offset += 4;
    // Four-byte big-endian signed integer, as DataInput defines it.
    return String.valueOf(dataInputStream.readInt());
  }

}
