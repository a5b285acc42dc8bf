/*
 * Keeps decoding state for one stream: a BitReader source, a StringTable of names, an int buffer,
 * a table of five-int rows and a BitState stack of int pairs grouped by size. readNext calls
 * decode and returns the resulting state, and calls close if an IOException escapes. close drops
 * the source, stringTable and buffer, resets the pair stack and runs clearBuffers, which the
 * constructor also runs to set the -1 markers. readName resolves bufferIndex through stringTable,
 * with checks on state and the index. lookup maps an input through lookupIndex and table to one
 * cell of buffer, and indexOf searches buffer for a value.
 */
package exp;

import java.io.IOException;
import java.util.Arrays;

/**
 * Decodes data read from a stream into a StringTable.
 * Decodes names and values from a bit source. Each method picks its next step from the hash of a
 * string, so the order of steps lives in the string assignments, not in the order of the cases.
 */
public class StreamDecoder {

  public int decodedBytes;

  public int count;

  /**
   * Set once when the class loads, from whatever the static block's loop leaves in decoded;
   * decoded starts as null, so label stays null unless the case that calls Strings.decode runs.
   */
  private static final String label;
  static {
    String decoded = null;
    String armed = "";
    while (true) {
      // The hash of armed, masked by two constants, picks the case. Only the case that breaks out
      // of the switch reaches the break after it, which ends the while loop.
      switch (armed.hashCode() ^ 0x206 ^ 0x52b7d6ea) {
        case -1363479315: break;
        // armed is reassigned after the decode call, so the next pass dispatches on the new
        // string's hash.
        case 761840199: decoded = Strings.decode(""); armed = ""; continue;
        default: continue;
      }
      break;
    }
    label = decoded;
  }

  private int blockIndex;

  /**
   * Int data that lookup reads at an offset from table and indexOf searches; close sets it to
   * null, and both readers test for null before indexing.
   */
  private int[] buffer;

  /**
   * Read once by readName and passed to stringTable.get; clearBuffers resets it to -1.
   */
  private int bufferIndex;

  private int code;

  private int counter;

  private int lengthBase;

  /**
   * close tests this flag to choose its next step, and sets it back to false when it tears down.
   */
  private boolean finished = false;

  /**
   * Bit source; readNext tests it for null before it decodes, and close closes it and then drops
   * it.
   */
  private BitReader source;

  /**
   * Maps an int index to a name for readName; close sets it to null.
   */
  private StringTable stringTable;

  private int endIndex;

  private boolean flagged;

  /**
   * Pair stack reused across streams; close calls reset on it, which empties its counters but
   * keeps its array.
   */
  private BitState helper = new BitState();

  private int index;

  /**
   * readNext returns this value after decode. readName compares a copy of it with 2 and 3, and
   * lookupIndex compares it with 2.
   */
  private int state;

  /**
   * Rows of five ints addressed by lookupIndex; lookup reads the second cell of a row as an offset
   * into buffer.
   */
  private int[] table;

  public StreamDecoder() {
    // clearBuffers holds the -1 and null assignments, so the index fields start at -1 rather than
    // Java's default 0; readName's test against -1 relies on that.
    clearBuffers();
  }

  /**
   * Turns an entry number into the start of its five-int row in table, with a check of offset
   * against table.length and a check of state against 2. The failing cases throw
   * IndexOutOfBoundsException, one with a message built in sb that includes num.
   */
  private final int lookupIndex(int num) {
    int offset = 0;
    StringBuilder sb = null;
    String stateString = "";
    dispatch: for (;;) {
      switch (stateString.hashCode() ^ 0x2e5 ^ 0xe37b4d9) {
        // Rows are five ints wide: entry 0 starts at 0 and entry 3 at 15, and lookup then reads
        // table[offset + 1].
        case -1580195949: offset = num * 5; stateString = ""; continue;
        // The append cases use sb, so the case that creates the StringBuilder must come earlier in
        // the chain than any of them.
        case -1473527135: sb.append(Strings.decode("")); stateString = ""; continue;
        case -1326465225: sb.append(num); stateString = ""; continue;
        case -1321103740: sb = new StringBuilder(); stateString = ""; continue;
        case -847778683: {
          String inner = "";
          for (;;) {
            switch (inner.hashCode() ^ 0xc4b84b4d) {
              // Bound test on the row start: with a 20-int table, entry 3 (offset 15) passes and
              // entry 4 (offset 20) fails.
              case -1935917379: inner = offset < table.length ? "" : ""; continue;
              case -1811001140: inner = ""; continue;
              case -745929525: stateString = ""; continue dispatch;
              case 983135637: stateString = ""; continue dispatch;
              default: continue;
            }
          }
        }
        // The message is sb's accumulated text, including num from its append case.
        case -627362234: throw new IndexOutOfBoundsException(sb.toString());
        case 409164635: stateString = ""; continue;
        case 416801050: stateString = ""; continue;
        case 860854484: {
          String inner = "";
          for (;;) {
            switch (inner.hashCode() ^ 0xd4a4dfd3) {
              case -1122423743: stateString = ""; continue dispatch;
              // The decoder state is the second condition; the string chosen here decides whether
              // the method keeps going or moves toward one of the throwing cases.
              case 1270257327: inner = (state == 2) ? "" : ""; continue;
              case 1322020342: stateString = ""; continue dispatch;
              case 1864866878: inner = ""; continue;
              default: continue;
            }
          }
        }
        // offset is returned as the row start; callers add the cell number within the row, as
        // lookup does with + 1.
        case 998677454: return offset;
        case 1078526309: throw new IndexOutOfBoundsException(Strings.decode(""));
        case 1729203553: sb.append(Strings.decode("")); stateString = ""; continue;
        default: continue;
      }
    }
  }

  /** Reads a value from the reader and throws an IOException if it is not the expected one. */
  private static void expectValue(BitReader src, int expected) throws IOException {
    // value keeps the raw read so that the test and the hex error text both use the same number.
    int value = 0;
    StringBuilder sb = null;
    String stateString = "";
    dispatch: for (;;) {
      switch (stateString.hashCode() ^ 0x16b ^ 0xf24c35b6) {
        // Integer.toHexString gives lowercase digits with no prefix: an expected 31 and a read 32
        // print as 1f and 20, and a negative such as -1 prints as ffffffff.
        case -2091706016: sb.append(Integer.toHexString(value)); stateString = ""; continue;
        case -1037619153: sb.append(Strings.decode("")); stateString = ""; continue;
        case -998408728: sb.append(Strings.decode("")); stateString = ""; continue;
        case -976090381: sb.append(Strings.decode("")); stateString = ""; continue;
        case -896719842: stateString = ""; continue;
        case -635272592: stateString = ""; continue;
        // The value is read from src before any comparison, so a mismatch is only found after the
        // read has happened.
        case -597257753: value = src.readValue(); stateString = ""; continue;
        // The exception text is whatever sb has gathered from the append cases, which need sb to
        // be created first.
        case -76418404: throw new IOException(sb.toString());
        case 312780269: sb.append(Integer.toHexString(expected)); stateString = ""; continue;
        case 716568168: return;
        case 1604607188: {
          String inner = "";
          for (;;) {
            switch (inner.hashCode() ^ 0xcbd90759) {
              case -1121695173: stateString = ""; continue dispatch;
              case 293779060: inner = ""; continue;
              // The only test in the method; plain int equality picks which of two strings the
              // inner loop moves to next.
              case 572077012: inner = (value == expected) ? "" : ""; continue;
              case 1427097225: stateString = ""; continue dispatch;
              default: continue;
            }
          }
        }
        case 1788911335: sb = new StringBuilder(); stateString = ""; continue;
        default: continue;
      }
    }
  }

	/**
	 * Puts state, counter, blockIndex, lengthBase, index, endIndex and bufferIndex at -1 and table
	 * at null, one field per case. Each case only breaks out of the switch, and the loop ends only
	 * in the case that clears run. The constructor and close both call it.
	 */
	private final void clearBuffers() {
		String stateString = "";
		// Clearing run is the only exit from the loop; every other case breaks out of the switch
		// and goes round the while loop again.
		boolean run = true;
		while (run) {
			switch (stateString.hashCode() ^ 0x72 ^ 0x2b3cb95) {
				case 259201175:
					state = -1;
					stateString = "";
					break;
				case -1094577788:
					// With table null, lookupIndex and lookup need a new table before they can
					// run.
					table = null;
					stateString = "";
					break;
				case 1932541443:
					counter = -1;
					stateString = "";
					break;
				case -506188511:
					blockIndex = -1;
					stateString = "";
					break;
				case -93763225:
					lengthBase = -1;
					stateString = "";
					break;
				case -469381133:
					index = -1;
					stateString = "";
					break;
				case -1344491682:
					stateString = "";
					break;
				case -412782588:
					endIndex = -1;
					stateString = "";
					break;
				case 668491166:
					bufferIndex = -1;
					stateString = "";
					break;
				case -384173218:
					run = false;
					break;
			}
		}
	}

	public int readNext() throws IOException {
		String stateString = "";
		boolean run = true;
		while (run) {
			switch (stateString.hashCode() ^ 0xee9ee5fd) {
				case 1880511548:
					stateString = "";
					break;
				case 775572567:
					// close runs before the IOException is rethrown, so cleanup also happens on
					// the error path and callers must set up a new source before they read again.
					try {
						decode();
						// state is read after decode returns, so the result is whatever decode
						// left there.
						return this.state;
					} catch (IOException e) {
						this.close();
						throw e;
					}
				case -304694030:
					// The null test on source chooses between the decode case and the case that
					// throws.
					stateString = source != null ? "" : "";
					break;
				case 394642507:
					// On this path nothing is decoded; the message comes from ByteUtil.decode.
					throw new IOException(ByteUtil.decode(""));
			}
		}
		return -1;
	}

	// Position of the value in the buffer, or -1 when it is absent or there is no buffer.
	public int indexOf(int search) {
		// local is taken from buffer and used for the bound and element reads, so the scan works
		// on one array reference.
		int[] local = null;
		String stateString = "";
		int j = 0;
		int inner = 0;
		outer: while (true) {
			switch (stateString.hashCode() ^ 0xc9 ^ 0x18123b29) {
				case -2066656002:
					// The scan moves in two steps: j = inner + 1, then inner = j, so from 2 j
					// becomes 3 and then inner becomes 3.
					j = inner + 1;
					stateString = "";
					continue;
				case -1435023845:
					local = buffer;
					stateString = "";
					continue;
				case -1129417858:
					stateString = "";
					inner = j;
					continue;
				case -1011823329:
					// -1 is the not-found result; breaking out of the switch brings it to the
					// return after the loop.
					inner = -1;
					break;
				case -735006125:
					// Breaking here returns inner as it stands, the position just compared: for
					// buffer {4, 8, 15} and search 8 that is 1.
					break;
				case -467080289: {
					String innerState = "";
					while (true) {
						switch (innerState.hashCode() ^ 0x42a612be) {
							case -913699887:
								// inner < local.length bounds the scan; when inner equals the
								// length, no cell is left to compare.
								innerState = inner < local.length ? "" : "";
								continue;
							case 810192454:
								innerState = "";
								continue;
							case 1045004836:
								stateString = "";
								continue outer;
							case 1423998621:
								stateString = "";
								continue outer;
							default:
								continue;
						}
					}
				}
				case -355015208: {
					String innerState = "";
					while (true) {
						switch (innerState.hashCode() ^ 0x804f372d) {
							case -117074498:
								// The null test reads the field itself, before any element of
								// local is touched.
								innerState = buffer == null ? "" : "";
								continue;
							case 475256132:
								innerState = "";
								continue;
							case 622168500:
								stateString = "";
								continue outer;
							case 1017489867:
								stateString = "";
								continue outer;
							default:
								continue;
						}
					}
				}
				case 7788853: {
					String innerState = "";
					while (true) {
						switch (innerState.hashCode() ^ 0x59ddc83b) {
							case -1706558319:
								stateString = "";
								continue outer;
							case -1085916279:
								stateString = "";
								continue outer;
							case -466075272:
								innerState = "";
								continue;
							case 20914371:
								// Exact int equality against search is the only comparison made on
								// elements.
								innerState = local[inner] == search ? "" : "";
								continue;
							default:
								continue;
						}
					}
				}
				case 81464888:
					inner = -1;
					break;
				case 1178835881:
					stateString = "";
					continue;
				case 1308393059:
					stateString = "";
					continue;
				case 1769654502:
					stateString = "";
					continue;
				case 2071117065:
					stateString = "";
					continue;
				case 2087759584:
					stateString = "";
					// The scan position starts at 0.
					inner = 0;
					continue;
				default:
					continue;
			}
			// Reached only by breaking out of the switch; the breaking cases either set inner to
			// -1 or leave it unchanged.
			return inner;
		}
	}

    // Control flow in the methods below is driven by the hash of a state string.
    public String readName() {
        // base is the first dispatch key; each case reassigns it, or a branch string, to pick the
        // next step.
        String base = "\u06db\u06d8\u06d9\u06e8\u06dc\u06d7\u06df\u06e8\u06d8\u06d8\u06e7\u06e6\u06e8\u06d8\u06d7\u06d8\u06e1\u06d8\u06e5\u06e8\u06e1\u06e0\u06e5\u06e4\u06d6\u06db\u06d9\u06dc\u06e2\u06dc";
        int currentState = 0;
        int idx = 0;
        outer: while (true) {
            pending: {
                // break pending skips the base assignment that follows the switch and lands on the
                // one that closes the loop body; break select or a plain break lands on the first.
                // Both then loop again.
                select: switch (base.hashCode() ^ 0x244 ^ 0x770619dc) {
                    case -1321212355:
                        // bufferIndex is copied once here, and the later -1 test and stringTable.get
                        // both use this copy.
                        idx = bufferIndex;
                        base = "\u06e6\u06e8\u06d7\u06df\u06d7\u06e6\u06ec\u06d8\u06ec\u06e0\u06d7\u06dc\u06db\u06e0\u06e4\u06d9\u06e5\u06d8\u06d8\u06e2\u06d8\u06e2";
                        continue;
                    case -1290203550:
                        base = "\u06da\u06e0\u06e1\u06dc\u06e5\u06d8\u06d8\u06e0\u06eb\u06e7\u06dc\u06d7\u06ec\u06d7\u06e8\u06e6\u06e5\u06e1\u06ec\u06e8\u06da\u06eb";
                        continue;
                    case -1264470243:
                        {
                            String branch = "\u06dc\u06d8\u06e1\u06d6\u06da\u06e5\u06d8\u06e8\u06e1\u06dc\u06d6\u06d8\u06d8\u06da\u06e1\u06d8\u06d8\u06df\u06df\u06e4\u06e5\u06e2\u06e1\u06d8\u06e6\u06d8\u06e5\u06d8";
                            while (true) {
                                switch (branch.hashCode() ^ 0xc2d58cb2) {
                                    case -1861077144:
                                        break pending;
                                    case -1253851427:
                                        branch = "\u06e4\u06da\u06df\u06db\u06d9\u06d7\u06da\u06ec\u06d6\u06d8\u06df\u06d7\u06e8\u06d8\u06da\u06e7\u06e1\u06df\u06d7\u06e1\u06e6\u06e5\u06d8\u06d8";
                                        continue;
                                    case -390339054:
                                        base = "\u06dc\u06da\u06d8\u06d9\u06d9\u06e4\u06e2\u06e4\u06d8\u06ec\u06da\u06dc\u06d9\u06ec\u06ec\u06e2\u06dc\u06d8\u06d8\u06db\u06e1\u06e1\u06e4\u06e0\u06d6\u06d8";
                                        continue outer;
                                    case 705490677:
                                        // The test uses the copy currentState, not the field, so
                                        // both state tests in this method use the same snapshot.
                                        branch = currentState != 2
                                                ? "\u06da\u06d8\u06e8\u06da\u06e4\u06e1\u06d8\u06da\u06dc\u06e8\u06e6\u06dc\u06dc\u06d8\u06d9\u06dc\u06d6\u06e5\u06e1\u06e1\u06eb\u06e1\u06dc\u06d9\u06eb\u06dc\u06d8\u06eb\u06e0\u06d9"
                                                : "\u06d6\u06d8\u06d7\u06dc\u06d7\u06d9\u06d6\u06e1\u06d6\u06eb\u06df\u06e1\u06d8\u06e5\u06e5\u06d8\u06ec\u06db";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case -1102486003:
                        // state is copied once here; the tests against 2 and 3 both read this
                        // copy.
                        currentState = state;
                        base = "\u06d7\u06d7\u06dc\u06d6\u06eb\u06ec\u06e7\u06d7\u06e5\u06e1\u06dc\u06e6\u06d8\u06db\u06e2\u06e2\u06e4\u06e1\u06d8\u06d6\u06dc\u06db\u06df\u06d8\u06ec";
                        continue;
                    case -866934064:
                        {
                            String branch = "\u06e2\u06e6\u06d8\u06e5\u06db\u06d8\u06d8\u06e8\u06e5\u06e4\u06eb\u06e4\u06e4\u06e6\u06df\u06d6\u06d8\u06d9\u06e8\u06e1\u06d8\u06e4\u06e4\u06dc\u06d8\u06e8\u06e8\u06e4";
                            while (true) {
                                switch (branch.hashCode() ^ 0xc8a0486b) {
                                    case -4510030:
                                        branch = currentState != 3
                                                ? "\u06d7\u06e8\u06e0\u06dc\u06e6\u06e5\u06d8\u06e7\u06d7\u06d9\u06e4\u06e6\u06e1\u06d8\u06da\u06d9\u06e6\u06d8\u06eb\u06e6\u06e6\u06d8\u06e2\u06d9\u06e1\u06d8\u06eb\u06d6\u06e6"
                                                : "\u06eb\u06eb\u06db\u06e2\u06e2\u06eb\u06db\u06d8\u06e6\u06d8\u06e2\u06d7\u06d8\u06d8\u06e6\u06e8\u06dc\u06d8";
                                        continue;
                                    case 398727225:
                                        break pending;
                                    case 1686107218:
                                        branch = "\u06e8\u06e6\u06d6\u06d8\u06e5\u06d9\u06df\u06d9\u06dc\u06eb\u06e6\u06e1\u06e6\u06ec\u06db\u06dc\u06e5\u06e5\u06df\u06e4\u06e7\u06e6\u06e5\u06e6\u06d7\u06e0\u06da\u06e6\u06d8";
                                        continue;
                                    case 1816985396:
                                        base = "\u06e5\u06e7\u06e5\u06e4\u06e4\u06dc\u06df\u06d6\u06e7\u06e2\u06dc\u06eb\u06d9\u06d8\u06dc\u06eb\u06dc\u06e0\u06dc\u06e5\u06e8\u06d8";
                                        continue outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    case 1095997286:
                        // Returns the name stored under the copied index. Only this path in the
                        // method reads stringTable.
                        return stringTable.get(idx);
                    case 1107372739:
                        // null is returned without reading stringTable, so callers of readName
                        // must handle a missing name.
                        return null;
                    case 1621981309:
                        break;
                    case 1826134087:
                        {
                            String branch = "\u06d8\u06d8\u06d6\u06e7\u06e2\u06d6\u06d8\u06dc\u06d6\u06e7\u06e7\u06e6\u06e1\u06d8\u06e1\u06ec\u06df\u06df\u06eb\u06e5\u06d8\u06db\u06dc\u06e1\u06ec\u06dc\u06e2";
                            while (true) {
                                switch (branch.hashCode() ^ 0x1bb48673) {
                                    case -1539340093:
                                        branch = "\u06df\u06d6\u06e5\u06d8\u06e6\u06eb\u06d6\u06d8\u06eb\u06e6\u06e1\u06d8\u06dc\u06e8\u06db\u06e0\u06eb\u06d7\u06d7\u06e6\u06e6\u06e7\u06e8\u06d7";
                                        continue;
                                    case -359951955:
                                        break select;
                                    case -220286004:
                                        base = "\u06dc\u06db\u06d7\u06db\u06dc\u06d6\u06e0\u06d9\u06d7\u06e2\u06e0\u06e0\u06d7\u06db\u06da";
                                        continue outer;
                                    case 1442364582:
                                        // An index of -1 marks "no entry" and is the only value
                                        // tested before it reaches stringTable.get.
                                        branch = idx != -1
                                                ? "\u06e8\u06d8\u06d8\u06d8\u06e2\u06df\u06e0\u06d8\u06d8\u06e7\u06e8\u06e2\u06e6\u06d8\u06df\u06e7\u06e1\u06d8\u06eb\u06d6\u06e1\u06d8\u06e2\u06e8\u06d7"
                                                : "\u06df\u06df\u06d7\u06e1\u06df\u06e2\u06d7\u06e4\u06e6\u06d8\u06e8\u06e7\u06df\u06d9\u06e0\u06d9";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                base = "\u06e4\u06e2\u06df\u06e1\u06e5\u06dc\u06e2\u06e0\u06eb\u06e0\u06ec\u06d6\u06df\u06e8\u06e5\u06d8\u06da\u06d8\u06d7\u06d8\u06d8\u06e6\u06d8";
                continue;
            }
            base = "\u06e1\u06d7\u06e5\u06e1\u06e5\u06d7\u06e7\u06eb\u06e1\u06e7\u06dc\u06da\u06e0\u06db\u06e8\u06e1\u06ec\u06ec\u06d8\u06da\u06dc\u06d8";
        }
    }

    public int lookup(int input) {
        // result is only assigned from buffer, so any return that skips that read gives 0.
        int result = 0;
        int[] block = null;
        String base = "\u06df\u06e8\u06d7\u06e6\u06da\u06dc\u06d8\u06ec\u06da\u06e7\u06e8\u06ec\u06db\u06e4\u06d9\u06e5\u06d8\u06e1\u06d8\u06d8\u06d8";
        int blockOffset = 0;
        int entrySlot = 0;
        outer: while (true) {
            select: switch (base.hashCode() ^ 0x28b ^ 0xf07df3a8) {
                case -2041147784:
                    base = "\u06d7\u06d7\u06d7\u06e8\u06e1\u06e6\u06e6\u06d7\u06dc\u06da\u06df\u06ec\u06eb\u06d7\u06e1\u06d8\u06d6\u06eb\u06d6\u06d8";
                    continue;
                case -1313450242:
                    break;
                case -908650913:
                    // entrySlot is the row start from lookupIndex, which throws
                    // IndexOutOfBoundsException instead of returning when its checks fail.
                    entrySlot = lookupIndex(input);
                    base = "\u06eb\u06d9\u06dc\u06d8\u06e6\u06d7\u06e2\u06df\u06dc\u06d8\u06d8\u06e5\u06e7\u06d8\u06db\u06dc\u06e8\u06d8\u06eb\u06e1\u06dc\u06d8";
                    continue;
                case 1387114580:
                    // No break: the read value falls straight into the return case. Example: input
                    // 2 gives entrySlot 10; if table[11] holds 7, the result is buffer[7].
                    result = block[blockOffset];
                case -652122047:
                    return result;
                case -217778769:
                    base = "\u06ec\u06d7\u06e6\u06d7\u06d8\u06eb\u06e6\u06e5\u06d8\u06e1\u06d6\u06d6\u06e2\u06e7";
                    continue;
                case 630386902:
                    // The second cell of the row holds the offset into buffer; no other cell of
                    // the row is read here.
                    blockOffset = table[entrySlot + 1];
                    base = "\u06da\u06e2\u06d6\u06ec\u06e1\u06e0\u06d9\u06ec\u06ec\u06dc\u06e6\u06dc\u06d6\u06d9\u06e2\u06d9\u06db\u06dc\u06e7\u06e1\u06e2\u06e4\u06eb\u06df";
                    continue;
                case 1087016066:
                    // buffer is copied once, and the null and bounds tests below use this copy.
                    block = buffer;
                    base = "\u06d6\u06e7\u06d9\u06da\u06ec\u06d9\u06eb\u06db\u06eb\u06db\u06d8\u06ec\u06db\u06da\u06e6\u06d8";
                    continue;
                case 1204196884:
                    {
                        String branch = "\u06e7\u06db\u06d9\u06d9\u06e6\u06db\u06dc\u06df\u06e6\u06d8\u06e8\u06e4\u06eb\u06e5\u06e0\u06e2\u06e0\u06da\u06dc";
                        while (true) {
                            switch (branch.hashCode() ^ 0x3df85e5f) {
                                case -493708614:
                                    branch = "\u06d7\u06df\u06d6\u06d8\u06e5\u06e5\u06d8\u06d8\u06df\u06dc\u06d8\u06df\u06d6\u06eb\u06d9\u06d7\u06e7\u06e2\u06e6\u06e7\u06d8\u06e2\u06d8\u06d8\u06d8\u06ec\u06ec\u06e1\u06d8\u06eb\u06dc\u06d8";
                                    continue;
                                case 321480499:
                                    // Upper bound: with a 20-int buffer, offset 19 is the last
                                    // cell that can be read and 20 fails.
                                    branch = blockOffset >= block.length
                                            ? "\u06e5\u06df\u06e8\u06e5\u06e8\u06da\u06df\u06df\u06d8\u06d8\u06d6\u06d7\u06e5\u06d8\u06e4\u06d8\u06d8\u06d8\u06e1\u06d6\u06e6\u06e4\u06e5\u06e4\u06d9\u06e4\u06e1\u06d8"
                                            : "\u06db\u06e8\u06d9\u06e7\u06e5\u06db\u06e1\u06ec\u06db\u06da\u06dc\u06e4\u06e6\u06d9\u06e4\u06e7\u06da\u06e8\u06e6\u06e4\u06df\u06d8\u06db\u06d6\u06d8\u06db\u06e6\u06e5\u06d8";
                                    continue;
                                case 492561826:
                                    base = "\u06d7\u06dc\u06e8\u06d8\u06ec\u06e7\u06e6\u06e6\u06eb\u06db\u06e2\u06e8\u06e0\u06e1\u06dc\u06d6\u06d8\u06d9\u06dc\u06e4\u06df\u06ec\u06e7\u06e0\u06e0\u06d9\u06e8\u06e7\u06df";
                                    continue outer;
                                case 581748096:
                                    base = "\u06d6\u06d9\u06d8\u06d8\u06eb\u06d6\u06df\u06db\u06e6\u06e1\u06d8\u06e6\u06e6\u06e6\u06dc\u06e6\u06e8\u06d8\u06e2\u06e0\u06db\u06e8\u06e2\u06e5\u06d8";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1375882951:
                    {
                        String branch = "\u06e8\u06ec\u06db\u06e4\u06ec\u06e0\u06db\u06d7\u06d8\u06ec\u06e8\u06df\u06e5\u06e8\u06df\u06eb\u06da\u06e1\u06d6\u06d8";
                        while (true) {
                            switch (branch.hashCode() ^ 0xb525f9e3) {
                                case -1916563646:
                                    break select;
                                case -631284733:
                                    // Null test on the copy, since close sets buffer to null.
                                    branch = block != null
                                            ? "\u06e7\u06e5\u06e7\u06ec\u06db\u06e5\u06dc\u06e7\u06d6\u06d9\u06ec\u06e1\u06e7\u06e8\u06e8\u06d7\u06da\u06e7\u06e0\u06d8\u06d7\u06d7\u06e5\u06d8"
                                            : "\u06db\u06e7\u06e8\u06dc\u06e7\u06e1\u06e2\u06e2\u06e8\u06d8\u06e4\u06db\u06ec\u06ec\u06df\u06db\u06e4\u06e6\u06e7\u06eb\u06e2\u06d6\u06d8";
                                    continue;
                                case 148942555:
                                    branch = "\u06da\u06e6\u06d8\u06e2\u06dc\u06e7\u06d6\u06e2\u06e7\u06eb\u06d6\u06d7\u06e0\u06e7\u06db\u06e6\u06d8\u06da\u06d7\u06dc\u06d8\u06ec\u06df\u06d9\u06d6\u06ec\u06d8\u06d8";
                                    continue;
                                case 356330892:
                                    base = "\u06d9\u06eb\u06dc\u06d8\u06e2\u06dc\u06db\u06e0\u06d7\u06dc\u06ec\u06e8\u06da\u06d6\u06d7\u06e8\u06d8\u06d6\u06e8\u06e7\u06d8\u06e8\u06ec\u06db\u06e5\u06e2\u06da\u06e6\u06dc";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1863338047:
                    {
                        String branch = "\u06e7\u06dc\u06e4\u06e6\u06e1\u06e4\u06dc\u06d8\u06e4\u06e8\u06d7\u06df\u06e8\u06e2\u06e4\u06e5\u06ec\u06e1\u06e0\u06d9\u06dc\u06eb\u06e2\u06e1";
                        while (true) {
                            switch (branch.hashCode() ^ 0x82bdb74e) {
                                case -2140020573:
                                    base = "\u06e8\u06e2\u06eb\u06d7\u06e8\u06d8\u06e2\u06d7\u06e5\u06d8\u06e6\u06d6\u06d7\u06e2\u06e2\u06d8\u06ec\u06e4\u06e2\u06d6\u06dc\u06d8";
                                    continue outer;
                                case -2068441818:
                                    break select;
                                case -962253225:
                                    // Negative offsets from table are tested separately from the
                                    // upper bound.
                                    branch = blockOffset >= 0
                                            ? "\u06e6\u06ec\u06df\u06e5\u06e0\u06e1\u06d8\u06d8\u06e6\u06e4\u06e6\u06db\u06eb\u06dc\u06e6\u06e6\u06ec\u06d6\u06e7\u06d8"
                                            : "\u06df\u06e5\u06e2\u06e5\u06e0\u06e6\u06e0\u06db\u06db\u06e6\u06e0\u06eb\u06d7\u06dc\u06d7\u06ec\u06e0\u06d6\u06d8";
                                    continue;
                                case 479076130:
                                    branch = "\u06e5\u06d8\u06e7\u06d6\u06dc\u06e1\u06e0\u06e4\u06db\u06e5\u06e5\u06e5\u06d8\u06d7\u06db\u06e5\u06df\u06dc\u06d6\u06d9\u06e7\u06e6\u06d8\u06e8\u06dc\u06dc";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            base = "\u06ec\u06eb\u06dc\u06d8\u06d8\u06e5\u06e6\u06d8\u06d9\u06d8\u06e6\u06d8\u06da\u06e8\u06e1\u06d8\u06d9\u06e2\u06e0\u06e6\u06e8\u06e1\u06d8\u06e0\u06e8\u06d6\u06d8\u06ec";
        }
    }

    public void close() {
        String base = "\u06e7\u06dc\u06e0\u06df\u06eb\u06eb\u06ec\u06e6\u06e1\u06d7\u06e5\u06e6\u06d8\u06eb\u06db\u06d8\u06d8";
        while (true) {
            switch (base.hashCode() ^ 0xd6cfadf0) {
                case -1066128711:
                    break;
                case -800394143:
                    // finished is cleared first, so later calls to close see the flag already
                    // cleared.
                    finished = false;
                    try {
                        // An IOException from closing the source is swallowed here, so the fields
                        // below are still cleared.
                        source.close();
                    } catch (IOException e) {
                    }
                    // Dropping source, stringTable and buffer makes later calls see nulls until a
                    // new stream is set up.
                    source = null;
                    stringTable = null;
                    buffer = null;
                    // reset only zeroes the stack counters; data keeps its size and old contents,
                    // and pushGroup zeroes the cells it claims again.
                    helper.reset();
                    // Puts the index fields back to -1 and table to null, the same values the
                    // constructor sets.
                    clearBuffers();
                    break;
                case -164101037:
                    // The finished flag alone picks the next string here.
                    base = !finished
                            ? "\u06e5\u06df\u06e5\u06d8\u06df\u06e6\u06db\u06d8\u06e1\u06e7\u06e0\u06e7\u06e6\u06e7\u06da\u06eb\u06e5\u06d6\u06df"
                            : "\u06e4\u06e4\u06e6\u06d8\u06ec\u06da\u06e2\u06dc\u06eb\u06e8\u06d8\u06df\u06e7\u06d6\u06d8\u06ec\u06e1\u06e6\u06dc\u06da\u06d6\u06d8\u06d7\u06d7\u06e8\u06d8\u06e7";
                    continue;
                case 1234024526:
                    base = "\u06e2\u06e4\u06db\u06e1\u06db\u06d9\u06df\u06d8\u06d8\u06e0\u06dc\u06db\u06e5\u06ec\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
            return;
        }
    }

	// Stack of int pairs kept in groups; each group is bracketed by its size,
	// once in the cell below its first pair and once in the cell above its last pair.
  final static class BitState {

    //Data members
    private int[] data = new int[32];
    /**
     * Count of groups opened by pushGroup and not yet removed by popGroup. pushPair opens a group
     * only when this is 0, so later pairs join the top group.
     */
    private int index;
    /**
     * Next free slot in data. pushGroup writes at bitPos and bitPos + 1, then moves it up by 2.
     */
    private int bitPos;
    // Number of pairs currently on the stack.
    private int base;

    /**
     * Steps back from the latest entry in data, adjusting bitPos, base and index.
     */
    public final void popGroup() {
      // popGroup undoes one entry: bitPos drops by 2 * data[bitPos - 1] + 2, index drops by one and
      // base drops by data[bitPos - 1]. With bitPos 6 and data[5] holding 2, scale is 2, exp is 4
      // and bitPos ends at 0.
      String phase = "\u06e2\u06e5\u06d6\u06d8\u06db\u06e8\u06d8\u06e2\u06d6\u06d6\u06eb\u06d9\u06db\u06d6\u06e1\u06dc\u06db\u06e4";
      // exp is the number of cells taken by the group's pairs, twice its size.
      int exp = 0;
      int scale = 0;
      // i is the cell just below bitPos, which holds the top group's size.
      int i = 0;
      int tmpHolder = 0;
      ltbl: while(true) {
        switch(phase.hashCode() ^ 0x3E3 ^ 0x9B8EE529) {
          case 353614316:
            // Taking off exp + 2 removes the pairs and both size cells, so bitPos lands on the
            // group's lower size cell, which becomes the next free slot.
            this.bitPos = tmpHolder - (exp + 2);
            phase = "\u06e7\u06db\u06dc\u06d8\u06e4\u06e0\u06df\u06db\u06eb\u06dc\u06d9\u06e5\u06e6\u06d8\u06e4\u06e1\u06e6";
            break;
          case -853407707:
            phase = "\u06d6\u06d9\u06df\u06e6\u06d7\u06d7\u06d7\u06e6\u06d8\u06db\u06da\u06d8\u06d8\u06d9\u06e8\u06e7\u06e5\u06e7\u06d8\u06d7\u06e5\u06e0\u06e0\u06d8\u06e7";
            i = tmpHolder - 1;
            break;
          case 444928161:
            break ltbl;
          case 88499076:
            break ltbl;
          case -2023795830:
            break ltbl;
          case 380452343:
            exp = scale * 2;
            phase = "\u06e2\u06e4\u06e8\u06d8\u06d7\u06e4\u06e1\u06e8\u06d8\u06da\u06e8\u06dc\u06e7\u06d8\u06ec\u06dc\u06e1\u06d8\u06db\u06d9\u06dc";
            break;
          case -2085347176:
            // base counts pairs, so a whole group's size comes off it at once.
            this.base -= scale;
            phase = "\u06ec\u06e6\u06e1\u06e0\u06e8\u06d8\u06e1\u06df\u06eb\u06df\u06e4\u06ec\u06d9\u06e7\u06ec\u06e1\u06e2\u06e6\u06d8\u06e7\u06e8\u06e4\u06e5\u06d7\u06d8";
            break;
          case 494447483:
            this.index--;
            phase = "\u06e1\u06e6\u06d7\u06dc\u06e0\u06e1\u06e5\u06da\u06eb\u06db\u06e2\u06d8\u06d8\u06df\u06db\u06e8\u06d8\u06e6\u06df\u06e1\u06d8";
            break;
          case 171623139:
            phase = "\u06e4\u06df\u06da\u06e7\u06dc\u06eb\u06d6\u06eb\u06da\u06e6\u06db\u06d7\u06e6\u06e8\u06e5\u06d8\u06d8\u06e6\u06e4\u06d7\u06eb\u06d9\u06d8\u06d8\u06e8\u06d8";
            break;
          case -1788947680:
            {
              String temp = "\u06e1\u06e7\u06df\u06d7\u06e2\u06e0\u06da\u06d9\u06df\u06ec\u06e5\u06dc\u06d8\u06e6\u06e1\u06da\u06e4\u06d6\u06e4\u06e7\u06eb\u06e5\u06e8\u06da\u06e5\u06d8\u06e4\u06e7";
              while(true) {
                switch(temp.hashCode() ^ 0xc73beedd) {
                  case -1913542571:
                    temp = "\u06ec\u06d8\u06d6\u06d8\u06db\u06e6\u06e6\u06e0\u06e8\u06e5\u06d8\u06ec\u06e7\u06d9\u06df\u06e6\u06e6\u06d8\u06d6\u06eb\u06d6\u06d8\u06ec\u06d9\u06e0\u06e2\u06d8\u06dc";
                    break;
                  case -1472691580:
                    phase = "\u06eb\u06d9\u06e5\u06d8\u06ec\u06d8\u06e4\u06dc\u06e8\u06d6\u06e5\u06d6\u06d8\u06e4\u06e4\u06dc\u06d8\u06e0\u06ec\u06dc";
                    continue ltbl;
                  case 536063264:
                    // i - 1 - exp equals the new bitPos, so this is zero exactly when the group
                    // being removed starts at cell 0, the bottom of the stack.
                    temp = i - 1 - exp == 0
                        ? "\u06e4\u06db\u06d6\u06d8\u06e7\u06eb\u06e0\u06e4\u06e2\u06db\u06d7\u06d6\u06d8\u06d9\u06d6\u06d7\u06e5\u06e8\u06e6"
                        : "\u06e4\u06d7\u06db\u06ec\u06db\u06e0\u06d8\u06d9\u06e2\u06e5\u06d6\u06d6\u06d8\u06e4\u06ec\u06d7";
                    break;
                  case 1234916441:
                    phase = "\u06da\u06df\u06e6\u06d6\u06e4\u06dc\u06d8\u06e8\u06e7\u06e8\u06d8\u06e2\u06df\u06e6\u06e1\u06e8\u06e6\u06da\u06e0\u06e8\u06d8";
                    continue ltbl;
                }
              }
            }
          case -783661948:
            {
              String temp = "\u06dc\u06d7\u06d6\u06d8\u06e8\u06e2\u06e7\u06d7\u06d6\u06d6\u06d8\u06d6\u06e6\u06e8\u06e2\u06e4\u06df";
              while(true) {
                switch(temp.hashCode() ^ 0x963459a7) {
                  case 193284733:
                    phase = "\u06e7\u06eb\u06e2\u06d9\u06ec\u06dc\u06e4\u06d6\u06e8\u06d8\u06dc\u06e8\u06e4\u06e7\u06e4\u06e1\u06e7\u06e4\u06ec\u06e5\u06d8\u06e6\u06d8\u06df\u06e0\u06eb";
                    continue ltbl;
                  case -1841613285:
                    temp = "\u06e0\u06d6\u06e8\u06df\u06d6\u06d6\u06da\u06d6\u06dc\u06d8\u06d6\u06d9\u06e1\u06d8\u06ec\u06df\u06da\u06e5\u06e0\u06e1\u06d8\u06e4\u06e8\u06da";
                    break;
                  case 499574619:
                    phase = "\u06d6\u06e5\u06e7\u06d8\u06ec\u06e4\u06e7\u06db\u06da\u06e7\u06df\u06db\u06ec\u06e6\u06da";
                    continue ltbl;
                  case 564264657:
                    // tmpHolder is bitPos; zero means nothing is on the stack and there is no size
                    // cell below it to read.
                    temp = tmpHolder == 0
                        ? "\u06d7\u06d9\u06d8\u06e4\u06dc\u06e5\u06d8\u06e7\u06e1\u06e7\u06d8\u06e5\u06e5\u06dc\u06e1\u06d7\u06e2"
                        : "\u06d8\u06e1\u06db\u06da\u06e4\u06d8\u06e0\u06dc\u06da\u06d7\u06eb\u06df\u06d6\u06e1\u06d8\u06e1\u06e7\u06d6\u06e7\u06da\u06d9";
                    break;
                }
              }
            }
          case 1663933602:
            tmpHolder = this.bitPos;
            phase = "\u06e5\u06e0\u06da\u06db\u06e5\u06e8\u06d8\u06e4\u06e7\u06e5\u06df\u06e1\u06ec\u06ec\u06e4\u06e7";
            break;
          case 1859349875:
            // data[i] is the top group's upper size cell, which pushPair and popPair keep equal to
            // its lower one.
            scale = this.data[i];
            phase = "\u06da\u06da\u06db\u06e1\u06da\u06da\u06e1\u06e8\u06d7\u06e5\u06d7\u06dc\u06dc\u06d8\u06e6\u06d8\u06e2\u06eb\u06e1\u06e7";
            break;
        }
      }
      return;
    }

    /**
     * Method - Gets the current index pointer of the data
     * @return The index
     */
    public final int getIndex() {
      String idx = "\u06e1\u06e6\u06e8\u06ec\u06e0\u06ec\u06e0\u06e2\u06d9\u06db\u06da\u06d8\u06d8\u06d7\u06e7\u06dc\u06d8";
      while(true) {
        switch(idx.hashCode() ^ 0x2D4 ^ 0x79b73efd) {
          case 1271534500:
            // Returns the group count; the dispatch string only decides when the return happens.
            return this.index;
          case -1774655260:
            idx = "\u06d8\u06e1\u06e7\u06d7\u06e4\u06d9\u06e8\u06df\u06e1\u06e7\u06d8\u06dc\u06d8\u06ec\u06da\u06e8\u06ec\u06e8";
            break;
        }
      }
    }

    //Pushes a zeroed two-slot entry at bitPos onto data and counts it in index
    public final void pushGroup() {
      // Opens an empty group: the two zero cells at bitPos become its lower and upper size cells,
      // so it reads as size 0 until pushPair fills it.
      String temp = "\u06db\u06db\u06e5\u06df\u06e0\u06e5\u06e2\u06e1\u06d8\u06db\u06e7\u06d8\u06d8\u06da\u06e2\u06d6\u06d8\u06df\u06e5\u06d9";
      int[] set = null;
      int tmpBit = 0;
      while(true) {
        switch(temp.hashCode() ^ 0x21B ^ 0x3743b6c4) {
          case -2063500192:
            // grow must run before set takes data, because grow may replace data with a larger
            // copy and writes through the older reference would not reach it.
            this.grow(2);
            temp = "\u06d6\u06db\u06e7\u06d9\u06dc\u06db\u06e0\u06ec\u06dc\u06d8\u06db\u06e4\u06d6\u06e1\u06d9\u06da\u06e2\u06da\u06e8\u06e1\u06d6\u06da\u06e1\u06df\u06e5";
            break;
          case -1982877316:
            temp = "\u06e1\u06d7\u06e2\u06d9\u06e8\u06ec\u06da\u06df\u06ec\u06e1\u06da\u06d9\u06e0\u06df\u06e5\u06ec\u06d8\u06da\u06d6\u06e5\u06df\u06e4\u06eb\u06e4";
            break;
          case 1852056865:
            // index counts entries: pushGroup adds one here and popGroup removes one.
            this.index++;
            temp = "\u06dc\u06ec\u06e8\u06d8\u06e7\u06d8\u06e8\u06e5\u06e5\u06d8\u06e8\u06e1\u06e8\u06d8\u06dc\u06e7\u06d6\u06e7\u06da\u06e2";
            break;
          case -1382693645:
            // Zeroing is needed because reset leaves old values in data, and pushPair reads the
            // upper cell as the current size.
            set[tmpBit] = 0;
            temp = "\u06d9\u06eb\u06e5\u06d8\u06e8\u06eb\u06dc\u06da\u06e4\u06e1\u06d8\u06d6\u06df\u06e1\u06e2\u06e5\u06e2\u06db\u06e6\u06e6\u06d8";
            break;
          case -706433423:
            return;
          case 1883916288:
            tmpBit = this.bitPos;
            temp = "\u06e5\u06da\u06e4\u06df\u06db\u06d9\u06d6\u06e4\u06e8\u06d6\u06e4\u06dc\u06d8\u06e0\u06d9\u06dc\u06d8\u06e7\u06ec\u06df\u06ec\u06e1\u06dc";
            break;
          case 1900941249:
            // Each entry pushed here takes exactly two slots. That is why popGroup subtracts 2 on
            // top of the scale pairs.
            this.bitPos = tmpBit + 2;
            temp = "\u06da\u06df\u06d6\u06d8\u06e6\u06df\u06e0\u06da\u06d8\u06e4\u06eb\u06df\u06d7\u06eb\u06e8\u06d8";
            break;
          case 1688977094:
            set[tmpBit + 1] = 0;
            temp = "\u06e1\u06d8\u06df\u06d8\u06e5\u06e8\u06d8\u06e5\u06e7\u06e1\u06d6\u06e5\u06d6\u06d8\u06d8\u06ec\u06e0\u06e0\u06dc\u06db";
            break;
          case -1845208825:
            set = this.data;
            temp = "\u06e7\u06d7\u06e0\u06eb\u06d8\u06d8\u06d8\u06e4\u06d9\u06eb\u06df\u06d8\u06e6\u06d8\u06d9\u06ec\u06e4\u06d8\u06eb\u06ec";
            break;
        }
      }
    }

    // Makes room for size more slots past bitPos; data doubles when it is short.
    private void grow(int size) {
      // Example: length 32, bitPos 31 and size 2 leave one cell, so data becomes (32 + 2) * 2 = 68
      // long; at bitPos 30 two cells remain and nothing changes. New cells are zero.
      if (data.length - bitPos < size) {
        data = Arrays.copyOf(data, (data.length + size) * 2);
      }
    }

		// Removes the last pair of the current group; false when the stack or the group is empty.
		final public boolean popPair() {
			int[] data = this.data;
			// A group starting at p with s pairs holds s at p, fills p + 1 to p + 2s with pairs
			// and holds s again at p + 2s + 1, the cell below bitPos.
			int top = bitPos;
			if (top == 0) {
				return false;
			}
			int sizeIndex = top - 1;
			int size = data[sizeIndex];
			// Size 0 is a group opened by pushGroup with no pairs yet; it stays on the stack and
			// only popGroup removes it.
			if (size == 0) {
				return false;
			}
			int newSize = size - 1;
			int newSizeIndex = sizeIndex - 2;
			// The last pair's first cell becomes the new upper size cell. Example: one group at 0
			// with two pairs and bitPos 6 gives size 2 and newSize 1, so data[3] and data[0]
			// become 1 and bitPos becomes 4.
			data[newSizeIndex] = newSize;
			data[newSizeIndex - (newSize * 2 + 1)] = newSize;
			base--;
			bitPos = top - 2;
			return true;
		}

		final public void reset() {
			// Only the counters go back to zero; data keeps its length and old values, which
			// pushGroup overwrites when it claims cells again.
			bitPos = 0;
			base = 0;
			index = 0;
		}

		// Appends a pair to the current group.
		final public void pushPair(int len, int b) {
			// The first pair after a reset, or after popGroup has removed every group, opens a new
			// group; otherwise the pair joins the top group.
			if (index == 0) {
				pushGroup();
			}
			// Two cells past the old top are written: b at bitPos and the new size at bitPos + 1.
			grow(2);
			int top = bitPos;
			int sizeIndex = top - 1;
			int[] data = this.data;
			int size = data[sizeIndex];
			int newSize = size + 1;
			// len overwrites the old upper size cell, b and the new upper size cell follow it, and
			// the lower size cell is updated to match. On an empty stack, pushPair(7, 9) leaves
			// bitPos 2 after pushGroup, then sets data[1] = 7, data[2] = 9, data[3] = 1 and
			// data[0] = 1, with bitPos 4 and base 1.
			data[sizeIndex] = len;
			data[sizeIndex + 1] = b;
			data[sizeIndex + 2] = newSize;
			// sizeIndex - 1 - size * 2 is the lower size cell: a second push at bitPos 4 with size
			// 1 gives 3 - 1 - 2 = 0.
			data[sizeIndex - 1 - size * 2] = newSize;
			bitPos = top + 2;
			base++;
		}

  }//end BitState inner
}
