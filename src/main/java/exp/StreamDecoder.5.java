package exp;

/**
 * Decodes data read from a stream into a StringTable.
 */

public class StreamDecoder {

  private BitReader source;

  public int count;
  private StringTable listener;

  //Used for internal decoding
  private BitState helper = new BitState();
  private int[] buffer;

  private boolean finished = false;

  final static class BitState {

    //Data members
    private int[] data = new int[32];
    /**
     * Number of entries currently held in data.
     */
    private int index;
    /**
     * Next free slot in data. reset2 writes at bitPos and bitPos + 1, then moves it up by 2.
     */
    private int bitPos;
    private int base;

    /**
     * Steps back from the latest entry in data, adjusting bitPos, base and index.
     */
    public final void decode() {
      // decode undoes one entry: bitPos drops by 2 * data[bitPos - 1] + 2, index drops by one and
      // base drops by data[bitPos - 1]. With bitPos 6 and data[5] holding 2, scale is 2, exp is 4
      // and bitPos ends at 0.
      String phase = "\u06e2\u06e5\u06d6\u06d8\u06db\u06e8\u06d8\u06e2\u06d6\u06d6\u06eb\u06d9\u06db\u06d6\u06e1\u06dc\u06db\u06e4";
      int exp = 0;
      int scale = 0;
      int i = 0;
      int tmpHolder = 0;
      ltbl: while(true) {
        switch(phase.hashCode() ^ 0x3E3 ^ 0x9B8EE529) {
          case 353614316:
            // The 2 covers the two slots every entry starts with. The remaining exp slots are the
            // scale pairs below them.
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
            // base loses the same amount the entry's scale stands for, so base and the entries in
            // data change together.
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
                    // Is true only when i equals exp + 1, which is when the entry runs exactly
                    // from slot 0 up to slot i.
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
                    // When tmpHolder is 0, i would be -1 and data[i] would throw
                    // ArrayIndexOutOfBoundsException, so this test splits off an empty data array.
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
            // The slot just below bitPos holds the entry's scale. It must be read before exp and
            // the new bitPos are worked out from it.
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
            return this.index;
          case -1774655260:
            idx = "\u06d8\u06e1\u06e7\u06d7\u06e4\u06d9\u06e8\u06df\u06e1\u06e7\u06d8\u06dc\u06d8\u06ec\u06da\u06e8\u06ec\u06e8";
            break;
        }
      }
    }

    //Pushes a zeroed two-slot entry at bitPos onto data and counts it in index
    public final void reset2() {
      String temp = "\u06db\u06db\u06e5\u06df\u06e0\u06e5\u06e2\u06e1\u06d8\u06db\u06e7\u06d8\u06d8\u06da\u06e2\u06d6\u06d8\u06df\u06e5\u06d9";
      int[] set = null;
      int tmpBit = 0;
      while(true) {
        switch(temp.hashCode() ^ 0x21B ^ 0x3743b6c4) {
          case -2063500192:
            this.grow(2);
            temp = "\u06d6\u06db\u06e7\u06d9\u06dc\u06db\u06e0\u06ec\u06dc\u06d8\u06db\u06e4\u06d6\u06e1\u06d9\u06da\u06e2\u06da\u06e8\u06e1\u06d6\u06da\u06e1\u06df\u06e5";
            break;
          case -1982877316:
            temp = "\u06e1\u06d7\u06e2\u06d9\u06e8\u06ec\u06da\u06df\u06ec\u06e1\u06da\u06d9\u06e0\u06df\u06e5\u06ec\u06d8\u06da\u06d6\u06e5\u06df\u06e4\u06eb\u06e4";
            break;
          case 1852056865:
            // index counts entries: reset2 adds one here and decode removes one.
            this.index++;
            temp = "\u06dc\u06ec\u06e8\u06d8\u06e7\u06d8\u06e8\u06e5\u06e5\u06d8\u06e8\u06e1\u06e8\u06d8\u06dc\u06e7\u06d6\u06e7\u06da\u06e2";
            break;
          case -1382693645:
            // data must have at least bitPos + 2 slots for these two stores, or they throw
            // ArrayIndexOutOfBoundsException. data starts with 32 slots.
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
            // Each entry pushed here takes exactly two slots. That is why decode subtracts 2 on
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

  }//end BitState inner

}//end class
