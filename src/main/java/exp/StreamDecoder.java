package exp;

import java.io.IOException;

public class StreamDecoder {

  public int decodedBytes;

  private static final String label;
  static {
    String decoded = null;
    String armed = "";
    while (true) {
      switch (armed.hashCode() ^ 0x206 ^ 0x52b7d6ea) {
        case -1363479315: break;
        case 761840199: decoded = Strings.decode(""); armed = ""; continue;
        default: continue;
      }
      break;
    }
    label = decoded;
  }

  private int blockIndex;

  private int[] buffer;

  private int bufferIndex;

  private int code;

  private int counter;

  private boolean finished = false;

  private BitReader source;

  private DecodeTable listener;

  private int endIndex;

  private boolean flagged;

  private BitState helper = new BitState();

  private int index;

  private int state;

  private int[] table;

  public StreamDecoder() {
    clearBuffers();
  }

  private final int lookupIndex(int num) {
    int offset = 0;
    StringBuilder sb = null;
    String seq_01 = "";
    dispatch: for (;;) {
      switch (seq_01.hashCode() ^ 0x2e5 ^ 0xe37b4d9) {
        case -1580195949: offset = num * 5; seq_01 = ""; continue;
        case -1473527135: sb.append(Strings.decode("")); seq_01 = ""; continue;
        case -1326465225: sb.append(num); seq_01 = ""; continue;
        case -1321103740: sb = new StringBuilder(); seq_01 = ""; continue;
        case -847778683: {
          String inner = "";
          for (;;) {
            switch (inner.hashCode() ^ 0xc4b84b4d) {
              case -1935917379: inner = offset < table.length ? "" : ""; continue;
              case -1811001140: inner = ""; continue;
              case -745929525: seq_01 = ""; continue dispatch;
              case 983135637: seq_01 = ""; continue dispatch;
              default: continue;
            }
          }
        }
        case -627362234: throw new IndexOutOfBoundsException(sb.toString());
        case 409164635: seq_01 = ""; continue;
        case 416801050: seq_01 = ""; continue;
        case 860854484: {
          String inner = "";
          for (;;) {
            switch (inner.hashCode() ^ 0xd4a4dfd3) {
              case -1122423743: seq_01 = ""; continue dispatch;
              case 1270257327: inner = (state == 2) ? "" : ""; continue;
              case 1322020342: seq_01 = ""; continue dispatch;
              case 1864866878: inner = ""; continue;
              default: continue;
            }
          }
        }
        case 998677454: return offset;
        case 1078526309: throw new IndexOutOfBoundsException(Strings.decode(""));
        case 1729203553: sb.append(Strings.decode("")); seq_01 = ""; continue;
        default: continue;
      }
    }
  }

  /** Reads a value from the reader and throws an IOException if it is not the expected one. */
  private static void expectValue(BitReader src, int expected) throws IOException {
    int value = 0;
    StringBuilder sb = null;
    String seq_02 = "";
    dispatch: for (;;) {
      switch (seq_02.hashCode() ^ 0x16b ^ 0xf24c35b6) {
        case -2091706016: sb.append(Integer.toHexString(value)); seq_02 = ""; continue;
        case -1037619153: sb.append(Strings.decode("")); seq_02 = ""; continue;
        case -998408728: sb.append(Strings.decode("")); seq_02 = ""; continue;
        case -976090381: sb.append(Strings.decode("")); seq_02 = ""; continue;
        case -896719842: seq_02 = ""; continue;
        case -635272592: seq_02 = ""; continue;
        case -597257753: value = src.readValue(); seq_02 = ""; continue;
        case -76418404: throw new IOException(sb.toString());
        case 312780269: sb.append(Integer.toHexString(expected)); seq_02 = ""; continue;
        case 716568168: return;
        case 1604607188: {
          String inner = "";
          for (;;) {
            switch (inner.hashCode() ^ 0xcbd90759) {
              case -1121695173: seq_02 = ""; continue dispatch;
              case 293779060: inner = ""; continue;
              case 572077012: inner = (value == expected) ? "" : ""; continue;
              case 1427097225: seq_02 = ""; continue dispatch;
              default: continue;
            }
          }
        }
        case 1788911335: sb = new StringBuilder(); seq_02 = ""; continue;
        default: continue;
      }
    }
  }
}
