/*
 * Decodes a binary record from the BitReader in `source` through one keyed dispatch loop in
 * `decode()`, where each step does one action and then chooses the next step. The steps read
 * header ints and split them into 16-bit halves, read a string table and a zone table sized from
 * the header, pick a version word, and read values whose order depends on that version. The state
 * is split between method locals and the instance fields, which keep the decoded positions, table,
 * buffer and helper state after the loop returns. Branch steps test `version` against five
 * adjacent constants, `mode` against small integers, and `code`, `flagged`, `stringTable` and
 * `helper` state. Errors are collected in StringBuilders and thrown as IOException.
 */
package exp;

import java.io.IOException;

public class DecoderState {

    /**
     * Bit-level input for every read step in decode: ints, tables, tags, skips and the string
     * table all come through this one reader, so the order of steps is the order of the bytes
     * consumed.
     */
    private BitReader source;
    /**
     * Assigned from StringTable.read(source) in one step; another branch step tests it against
     * null to choose between two following keys.
     */
    private StringTable stringTable;
    /**
     * Filled by source.readTable with (low 16 bits of tableHeader) times ZONE_ENTRY_SIZE ints. The
     * local zones aliases this same array, so the in-place shift on zones also changes the entries
     * held here.
     */
    private int[] table;

    /**
     * Set in one of two ways: the whole blockHeader as read, or its low 16 bits minus one. For
     * example, blockHeader 0x00030005 gives 4 by the second route, and a low half of 0 gives -1.
     */
    private int blockIndex;
    /**
     * High 16 bits of blockHeader minus one. The unsigned shift keeps a set top bit from
     * sign-extending: blockHeader 0x00030005 gives 3 - 1 = 2, and 0xFFFF0000 gives 65534 rather
     * than a negative value.
     */
    private int arrayIndex;
    /**
     * Public and written only from source.readTag(), so outside readers see the last tag read by
     * decode.
     */
    public int index;
    /**
     * Cleared and set by two separate steps and read by one branch step, so its value at that
     * branch depends on which of the two steps ran last.
     */
    private boolean flagged;
    /**
     * Written from source.readInt() in three different steps. Each version path reads it at its
     * own point in the stream.
     */
    private int bufferIndex;
    /**
     * Sized code / 4 - 2 from the int read into code. For example, code 20 gives 3 entries and
     * code 8 gives 0, while code 7 gives 7 / 4 - 2 = -1. One branch step tests code >= 8 and
     * another tests code % 4 == 0.
     */
    private int[] buffer;
    /**
     * Assigned from source.readInt() in two separate steps, one for each of two alternative paths.
     */
    private int currentValue;
    /**
     * High 16 bits of tableHeader minus one. For example, tableHeader 0x00020003 gives 1.
     */
    private int lengthBase;
    /**
     * Copied from the local countValue after that value has been read, so it holds the count only
     * once both steps have run.
     */
    private int counter;
    /**
     * Starts false. Only one step writes it, and that step sets it to true.
     */
    private boolean finished = false;
    /**
     * Set to 0, 1, 2, 3 or 4 by five separate steps. The local mode takes a snapshot of it, and
     * the mode tests compare that snapshot, not this field.
     */
    private int state;
    /**
     * Receives mark(valueA, valueB), step(), reset2() and finish() calls from the steps. Its
     * getState() and readInt() results feed two branch steps, so the order of calls decides what
     * those branches see.
     */
    private PositionTracker helper = new PositionTracker();

    /**
     * Runs the dispatch loop until a return step is reached or an IOException is thrown. Reads
     * from source may also throw an IOException. Each step assigns key and continues, and the next
     * pass hashes key to pick a case. Branch cases run an inner loop that evaluates one condition
     * into innerKey and then either continues the outer loop with a new key or breaks a labeled
     * block.
     */
    private void decode() throws IOException {
        // Ints per zone entry, used to size table. The stride step adds a literal 5, which matches
        // this constant. With a low half of 3 in tableHeader, the table holds 15 ints and entries
        // start at offsets 0, 5 and 10.
        final int ZONE_ENTRY_SIZE = 5;                // Values per zone entry

        // Snapshot of the state field, taken by one step. Later branch steps compare this copy
        // with -1, 0, 1 and 3.
        int mode = 0;
        // First zone offset that the walk resets to. It stays 0 unless the step that sets it to 3
        // runs, which shifts every visited offset by 3.
        int startIndex = 0;
        // Filled by its own step with the same constant that two of the version branch steps test
        // for equality, so the default path passes those tests.
        int defaultVersion = 0;
        // Version word read from the stream, used when the path takes the stored value instead of
        // the default.
        int storedVersion = 0;
        // Set to either defaultVersion or storedVersion. It is then tested against adjacent
        // constants: one branch checks >= the lowest, one checks <= the highest, and separate
        // equality tests pick out each of the five values in that range.
        int version = 0;
        // Int read from the stream. It sizes buffer as code / 4 - 2, feeds two branch tests, and
        // is appended in decimal to the error text.
        int code = 0;
        // Stays null until its creation step runs. Any append or throw step that reaches it first
        // raises a NullPointerException instead of the intended IOException.
        StringBuilder error = null;
        // Read from the stream and later copied into the counter field.
        int countValue = 0;
        // Two 16-bit halves: the low half sets the zone table length and the high half sets
        // lengthBase.
        int tableHeader = 0;
        // Two 16-bit halves, split into blockIndex and arrayIndex by separate steps.
        int blockHeader = 0;
        // Alias of table, set by one step. The walk steps index it with zoneIndex, so that step
        // must run before any length test or shift.
        int[] zones = null;     // Array to store zone data
        // Offset of the following zone entry. It is computed in one step and copied into zoneIndex
        // in a later one, so the shift at the current offset can run in between.
        int nextIndex = 0;
        // Starts at startIndex and advances by 5 per entry while it stays below zones.length. For
        // example, with 15 ints and startIndex 3 it visits 3, 8 and 13, then stops at 18.
        int zoneIndex = 0;      // Current position in zone array
        // First of two ints read from the stream and passed together to helper.mark.
        int valueA = 0;
        // Second of the pair given to helper.mark. It is read by its own step, so both read steps
        // must run before mark.
        int valueB = 0;
        // Same lazy creation rule as error. It collects text fragments and the version number
        // before being thrown.
        StringBuilder warning = null;

        // Flattened state machine: each key selects the next step
        String key = "";
        // Outer dispatch loop. It exits only through the two return cases or a throw, and every
        // other path reassigns key and comes back here.
        block0: while (true) {
            block1: {
                block2: {
                    block3: {
                        block4: {
                            block5: {
                                // The key's hashCode is mixed with two constants and matched
                                // against case values. The default case reruns the dispatch with
                                // key unchanged.
                                block6: switch (key.hashCode() ^ 0x41 ^ 0x6fa90c99) {
                                    // Branch step: the condition case stores a test of code % 4
                                    // into innerKey, and the next inner pass either continues the
                                    // outer loop with a new key or breaks block1, which lands on
                                    // the key reset at the end of the outer loop body.
                                    case -2079026911: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x5b7fbbbf) {
                                                case -2004576419:
                                                    innerKey = "";
                                                    continue;
                                                case -1193426247:
                                                    // Tests whether code is a multiple of 4. For
                                                    // example, 20 passes and 22 fails, and only
                                                    // multiples of 4 make code / 4 an exact division in
                                                    // the buffer size.
                                                    innerKey = code % 4 == 0 ? "" : "";
                                                    continue;
                                                case -754112074:
                                                    key = "";
                                                    continue block0;
                                                case -354985939:
                                                    // Leaves block1 and falls to the final key reset, so
                                                    // the outer loop runs again with that key.
                                                    break block1;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -2037501314:
                                        // Unconditional jump out of block2 to the key reset that
                                        // follows it.
                                        break block2;
                                    case -2014307671:
                                        // Copies the state field at this moment. State steps that
                                        // run afterwards do not change what the mode tests see
                                        // until this step runs again.
                                        mode = state;
                                        key = "";
                                        continue;
                                    // Branch step that picks one of two next keys depending on
                                    // whether the string table has already been read.
                                    case -1970287207: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xd90bd7ee) {
                                                case -1293162127:
                                                    key = "";
                                                    continue block0;
                                                case -507139869:
                                                    innerKey = stringTable == null ? "" : "";
                                                    continue;
                                                case 1288211373:
                                                    key = "";
                                                    continue block0;
                                                case 2076196842:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -1962832141:
                                        // Header word whose halves are used by two later steps:
                                        // the low half for the table size and the high half for
                                        // lengthBase.
                                        tableHeader = source.readInt();
                                        key = "";
                                        continue;
                                    case -1892656241:
                                        // Masks off the upper half before subtracting. For
                                        // example, blockHeader 0x00030005 gives 5 - 1 = 4.
                                        blockIndex = (0xffff & blockHeader) - 1;
                                        key = "";
                                        continue;
                                    // Branch step on mode == 3. One outcome continues the outer
                                    // loop with a new key, and the other breaks block3, which
                                    // lands on the reset after that block.
                                    case -1824669729: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xad4263da) {
                                                case -532710712:
                                                    innerKey = "";
                                                    continue;
                                                case -82051903:
                                                    innerKey = mode == 3 ? "" : "";
                                                    continue;
                                                case 445475717:
                                                    break block3;
                                                case 995436269:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -1796157557:
                                        key = "";
                                        continue;
                                    case -1779327074:
                                        // Calls skipBits on the reader. Several steps make the
                                        // same call at different points on different paths.
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    // Branch step on code >= 8. That is the smallest code for
                                    // which code / 4 - 2 is not negative: 8 gives 0, while 7 gives
                                    // 1 - 2 = -1.
                                    case -1728088188: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x9eb2a480) {
                                                case -1916515349:
                                                    key = "";
                                                    continue block0;
                                                case -781003487:
                                                    break block1;
                                                case -557269199:
                                                    innerKey = "";
                                                    continue;
                                                case -98254037:
                                                    innerKey = code >= 8 ? "" : "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    // Branch step on version equal to the constant also stored in
                                    // defaultVersion. The failing outcome breaks block4 to the
                                    // reset after that block.
                                    case -1723563396: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x7659997c) {
                                                case -2045562657:
                                                    innerKey = version == 1048834 ? "" : "";
                                                    continue;
                                                case -1927313521:
                                                    break block4;
                                                case -214258129:
                                                    innerKey = "";
                                                    continue;
                                                case 775935809:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -1705100940:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    case -1652518284: {
                                        // Appends the text that factory.freeze returns. The
                                        // warning builder must already exist at this point.
                                        warning.append(factory.freeze(""));
                                        key = "";
                                        continue;
                                    }
                                    case -1558853451:
                                        // Creates the error builder. The steps that append to it
                                        // or throw it depend on this step running first on their
                                        // path.
                                        error = new StringBuilder();
                                        key = "";
                                        continue;
                                    case -1471135303: {
                                        warning.append(factory.freeze(""));
                                        key = "";
                                        continue;
                                    }
                                    case -1309568330:
                                        // Reads low-half-of-tableHeader times ZONE_ENTRY_SIZE
                                        // ints. For example, tableHeader 0x00020003 reads 3 * 5 =
                                        // 15.
                                        table = source.readTable((0xffff & tableHeader) * ZONE_ENTRY_SIZE);
                                        key = "";
                                        continue;
                                    // Pass-through steps that only pick the next key.
                                    case -1302598369:
                                    case -635625586:
                                    case 1752829321:
                                    case 2105762075:
                                        key = "";
                                        continue;
                                    case -1230376012:
                                        // Creates the warning builder, which the later append and
                                        // throw steps on the warning path rely on.
                                        warning = new StringBuilder();
                                        key = "";
                                        continue;
                                    case -1165898711:
                                        // Allocation size comes from code as described on the
                                        // buffer field. The code branch steps test its range and
                                        // divisibility.
                                        buffer = source.readTable(code / 4 - 2);
                                        key = "";
                                        continue;
                                    case -1111145665:
                                        // One of five steps that store a fixed value into state.
                                        // Its effect on branching appears only after mode is
                                        // copied from it.
                                        state = 0;
                                        key = "";
                                        continue;
                                    case -1080590168:
                                        // Publishes the count read earlier into the field.
                                        counter = countValue;
                                        key = "";
                                        continue;
                                    case -866705049:
                                        // Calls reset2 on the helper at one point in the sequence.
                                        // A second step makes the same call elsewhere.
                                        helper.reset2();
                                        key = "";
                                        continue;
                                    case -815607040:
                                        // Ends decoding with the collected warning text as the
                                        // exception message.
                                        throw new IOException(warning.toString());
                                    case -780806034:
                                        state = 2;
                                        key = "";
                                        continue;
                                    case -774339844:
                                        // Moves the first visited zone offset to 3, so with a
                                        // stride of 5 the entries are read at 3, 8, 13 and so on.
                                        startIndex = 3;
                                        key = "";
                                        continue;
                                    case -758705004:
                                        // Reads the first argument for helper.mark.
                                        valueA = source.readInt();
                                        key = "";
                                        continue;
                                    // Branch step on mode == 1. Both outcomes continue the outer
                                    // loop with different keys.
                                    case -717731897: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x72a6548) {
                                                case -1315170098:
                                                    innerKey = "";
                                                    continue;
                                                case -1075070967:
                                                    key = "";
                                                    continue block0;
                                                case 285831255:
                                                    innerKey = mode == 1 ? "" : "";
                                                    continue;
                                                case 1580731554:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -685228535:
                                        // Reads the string table from the same reader, so it
                                        // consumes bytes at this point in the sequence.
                                        stringTable = StringTable.read(source);
                                        key = "";
                                        continue;
                                    case -598230315:
                                        key = "";
                                        // Takes the version word read from the stream instead of
                                        // the default.
                                        version = storedVersion;
                                        continue;
                                    // Branch step on an exact version value below the five-value
                                    // range tested by the other version branches.
                                    case -578050899: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x8f1ec0f7) {
                                                case -443903278:
                                                    innerKey = version == 524672 ? "" : "";
                                                    continue;
                                                case -94904706:
                                                    key = "";
                                                    continue block0;
                                                case 842436043:
                                                    key = "";
                                                    continue block0;
                                                case 1486638918:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    // Lower bound of the version range. Failing the test breaks
                                    // block5 and lands on the reset just after that block.
                                    case -571410099: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xaeb752a7) {
                                                case -847503723:
                                                    key = "";
                                                    continue block0;
                                                case -557542209:
                                                    innerKey = "";
                                                    continue;
                                                case 28040842:
                                                    break block5;
                                                case 1521927150:
                                                    innerKey = version >= 1048832 ? "" : "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    // Second equality test against the default version constant.
                                    // It picks one of two keys instead of breaking a block.
                                    case -518696426: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xc8d2aac4) {
                                                case -1545785686:
                                                    innerKey = "";
                                                    continue;
                                                case -1511955717:
                                                    innerKey = version == 1048834 ? "" : "";
                                                    continue;
                                                case -304378715:
                                                    key = "";
                                                    continue block0;
                                                case 588562926:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case -430387330:
                                        // Records the two ints read into valueA and valueB. Both
                                        // read steps must run first, otherwise mark receives the
                                        // zero initial values.
                                        helper.mark(valueA, valueB);
                                        key = "";
                                        continue;
                                    case -430111430:
                                        // One of three separate reads into bufferIndex, each on
                                        // its own path.
                                        bufferIndex = source.readInt();
                                        key = "";
                                        continue;
                                    case -344935617:
                                        key = "";
                                        continue;
                                    case -323825966:
                                        helper.reset2();
                                        key = "";
                                        continue;
                                    case -240250345:
                                        key = "";
                                        version = defaultVersion;
                                        continue;
                                    case -208165173:
                                        blockHeader = source.readInt();
                                        key = "";
                                        continue;
                                    case -183231379:
                                        // Shares the array rather than copying it, so shifting
                                        // entries through zones changes table too.
                                        zones = table;
                                        key = "";
                                        continue;
                                    case -157834093:
                                        // Calls prepare() between steps. Its place in the step
                                        // order is the only thing this method decides about it.
                                        prepare();
                                        key = "";
                                        continue;
                                    // A plain break leaves the switch and reaches the reset just
                                    // after it, the same place a break of block6 lands.
                                    case -126677300:
                                    case 1179128063:
                                    case 1287340073:
                                        break;
                                    case -57445851:
                                        // Keeps only the top 8 bits of the entry with an unsigned
                                        // shift. For example, 0x12345678 becomes 0x12 and
                                        // 0xFF000000 becomes 255, not -1. zoneIndex must be below
                                        // zones.length, which the walk bound test checks.
                                        zones[zoneIndex] >>>= 24;
                                        key = "";
                                        continue;
                                    case 31504217:
                                        state = 3;
                                        key = "";
                                        continue;
                                    case 94387874:
                                        bufferIndex = source.readInt();
                                        key = "";
                                        continue;
                                    case 142246345:
                                        // Computes the next entry offset with a stride equal to
                                        // ZONE_ENTRY_SIZE. For example, zoneIndex 3 gives 8.
                                        nextIndex = zoneIndex + 5;
                                        key = "";
                                        continue;
                                    // Branch step on helper.getState() == 1. One outcome breaks
                                    // block3 and the other continues the outer loop with a new
                                    // key.
                                    case 227652223: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x2278cdbd) {
                                                case -1847130618:
                                                    key = "";
                                                    continue block0;
                                                case -1471813389:
                                                    break block3;
                                                case 629406792:
                                                    innerKey = helper.getState() == 1 ? "" : "";
                                                    continue;
                                                case 1645613003:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 232838305:
                                        flagged = false;
                                        key = "";
                                        continue;
                                    case 262907872:
                                        // Alternative to the masked form: it keeps both halves of
                                        // blockHeader as the index.
                                        blockIndex = blockHeader;
                                        key = "";
                                        continue;
                                    case 366500177:
                                        // Stores the constant that the version equality tests at
                                        // the default branch compare against.
                                        defaultVersion = 1048834;
                                        key = "";
                                        continue;
                                    // The only normal exits from decode. The fields keep whatever
                                    // the steps have written so far.
                                    case 367176812:
                                    case 1427204190:
                                        return;
                                    case 387086498:
                                        // Advances the helper one step. The order relative to mark
                                        // and finish is fixed by the key sequence.
                                        helper.step();
                                        key = "";
                                        continue;
                                    case 398926567:
                                        bufferIndex = source.readInt();
                                        key = "";
                                        continue;
                                    case 440527957:
                                        key = "";
                                        continue;
                                    case 512174465: {
                                        // Adds a text fragment from factory.freeze to the error
                                        // message. The builder must already have been created.
                                        error.append(factory.freeze(""));
                                        key = "";
                                        continue;
                                    }
                                    // Branch step on mode == -1, ending in either a new outer key
                                    // or a break of block4.
                                    case 546726263: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x256385b2) {
                                                case 693450599:
                                                    innerKey = mode == -1 ? "" : "";
                                                    continue;
                                                case 1568245950:
                                                    key = "";
                                                    continue block0;
                                                case 1679457703:
                                                    break block4;
                                                case 1704724098:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 568550521:
                                        // Int that feeds the buffer size, the code tests and the
                                        // error message.
                                        code = source.readInt();
                                        key = "";
                                        continue;
                                    // Loop bound of the zone walk: while zoneIndex < zones.length
                                    // one key follows, otherwise the other. zones must be non-null
                                    // here.
                                    case 600615419: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x830ede0e) {
                                                case -1120386439:
                                                    innerKey = "";
                                                    continue;
                                                case -1056191343:
                                                    key = "";
                                                    continue block0;
                                                case -820266149:
                                                    key = "";
                                                    continue block0;
                                                case 1847915955:
                                                    innerKey = zoneIndex < zones.length ? "" : "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 618969836:
                                        // High half of tableHeader minus one. A high half of 0
                                        // gives -1.
                                        lengthBase = (tableHeader >>> 16) - 1;
                                        key = "";
                                        continue;
                                    case 641788444:
                                        state = 4;
                                        key = "";
                                        continue;
                                    case 658943449:
                                        flagged = true;
                                        key = "";
                                        continue;
                                    case 782492416:
                                        // Tag read into the public index field.
                                        index = source.readTag();
                                        key = "";
                                        continue;
                                    // Equality branch for the second value in the five-value
                                    // version range.
                                    case 803698143: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x76421393) {
                                                case -1070187974:
                                                    key = "";
                                                    continue block0;
                                                case 418992018:
                                                    key = "";
                                                    continue block0;
                                                case 1344494531:
                                                    innerKey = version == 1048833 ? "" : "";
                                                    continue;
                                                case 1807355876:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    // Branch step on mode == 0. Both outcomes continue the outer
                                    // loop with different keys.
                                    case 812773133: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x4a49686) {
                                                case -1753188684:
                                                    key = "";
                                                    continue block0;
                                                case -152145179:
                                                    key = "";
                                                    continue block0;
                                                case 1729320557:
                                                    innerKey = "";
                                                    continue;
                                                case 2005938418:
                                                    innerKey = mode == 0 ? "" : "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    // Branch step on the flagged field, so it sees whichever of
                                    // the set and clear steps ran last.
                                    case 850605613: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xb09c65f9) {
                                                case -898455395:
                                                    key = "";
                                                    continue block0;
                                                case -805812498:
                                                    innerKey = flagged ? "" : "";
                                                    continue;
                                                case -581837073:
                                                    innerKey = "";
                                                    continue;
                                                case 641217196:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 892730475:
                                        // Passes the reader and a fixed constant to expectChunk at
                                        // this point in the read order.
                                        expectChunk(source, 524291);
                                        key = "";
                                        continue;
                                    case 912434343: {
                                        // Appends the chosen version as decimal text to the
                                        // warning message.
                                        warning.append(version);
                                        key = "";
                                        continue;
                                    }
                                    case 920788738:
                                        key = "";
                                        // Advances the walk to the offset computed earlier, after
                                        // the current entry has been handled.
                                        zoneIndex = nextIndex;
                                        continue;
                                    case 1004480252:
                                        // One of two alternative reads into currentValue.
                                        currentValue = source.readInt();
                                        key = "";
                                        continue;
                                    // Upper bound of the version range. With the >= test it allows
                                    // five values, and each of them has its own equality branch.
                                    // Failing breaks block5.
                                    case 1008545375: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x3092f1bc) {
                                                case -526416470:
                                                    break block5;
                                                case 94767274:
                                                    key = "";
                                                    continue block0;
                                                case 255227751:
                                                    innerKey = version <= 1048836 ? "" : "";
                                                    continue;
                                                case 456218354:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1060892998:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    // Inequality test on the lowest range value. A match breaks
                                    // block2 and a mismatch continues with a new key.
                                    case 1086585081: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x8045652c) {
                                                case -573987146:
                                                    key = "";
                                                    continue block0;
                                                case 739292510:
                                                    break block2;
                                                case 1356598040:
                                                    innerKey = version != 1048832 ? "" : "";
                                                    continue;
                                                case 1462258986:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1163187368:
                                        // Reads the stream's version word. It is used only if the
                                        // step that copies it into version runs.
                                        storedVersion = source.readInt();
                                        key = "";
                                        continue;
                                    case 1183789866:
                                        // Ends decoding with the collected error text as the
                                        // exception message.
                                        throw new IOException(error.toString());
                                    case 1335391846: {
                                        // Calls finish on the helper, closing the mark and step
                                        // sequence on this path.
                                        helper.finish();
                                        key = "";
                                        continue;
                                    }
                                    case 1380168784:
                                        key = "";
                                        // Restarts the zone walk at startIndex, which is 0 or 3.
                                        zoneIndex = startIndex;
                                        continue;
                                    case 1383681157: {
                                        error.append(factory.freeze(""));
                                        key = "";
                                        continue;
                                    }
                                    // Branch step on helper.readInt() == 0. One outcome breaks
                                    // block3, the other continues with a new key.
                                    case 1438164400: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xf00ceb0f) {
                                                case -2021489441:
                                                    key = "";
                                                    continue block0;
                                                case -984347156:
                                                    innerKey = helper.readInt() == 0 ? "" : "";
                                                    continue;
                                                case -36117348:
                                                    break block3;
                                                case 1049164190:
                                                    innerKey = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1455109446:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    case 1490966465:
                                        // Unsigned split of the block header's upper half, as
                                        // described on the arrayIndex field.
                                        arrayIndex = (blockHeader >>> 16) - 1;
                                        key = "";
                                        continue;
                                    case 1526093250:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    case 1553539944:
                                        // Second argument for helper.mark, read separately from
                                        // the first.
                                        valueB = source.readInt();
                                        key = "";
                                        continue;
                                    case 1607559276:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    // Equality branch for the lowest value of the version range.
                                    case 1612619251: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x13433952) {
                                                case -1030317629:
                                                    key = "";
                                                    continue block0;
                                                case 121486878:
                                                    innerKey = "";
                                                    continue;
                                                case 789466143:
                                                    innerKey = version == 1048832 ? "" : "";
                                                    continue;
                                                case 2121905466:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1674347262:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    case 1743042792:
                                        source.skipBits();
                                        key = "";
                                        continue;
                                    case 1744246580:
                                        // The only write to finished in the class.
                                        finished = true;
                                        key = "";
                                        continue;
                                    // Equality branch for the fourth value of the version range.
                                    case 1830863555: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0xfb6b28a) {
                                                case -358127581:
                                                    key = "";
                                                    continue block0;
                                                case -169072828:
                                                    key = "";
                                                    continue block0;
                                                case 1138255027:
                                                    innerKey = "";
                                                    continue;
                                                case 1520615679:
                                                    innerKey = version == 1048835 ? "" : "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 1848349361:
                                        // Count read from the stream and published to counter by a
                                        // later step.
                                        countValue = source.readInt();
                                        key = "";
                                        continue;
                                    case 1887117111:
                                        state = 1;
                                        key = "";
                                        continue;
                                    // Equality branch for the highest value of the version range.
                                    // A match breaks block6, which lands on the reset just after
                                    // the switch.
                                    case 2014651735: {
                                        String innerKey = "";
                                        while (true) {
                                            switch (innerKey.hashCode() ^ 0x66c53641) {
                                                case -2144476114:
                                                    break block6;
                                                case -1850375246:
                                                    innerKey = "";
                                                    continue;
                                                case 967119275:
                                                    innerKey = version == 1048836 ? "" : "";
                                                    continue;
                                                case 1131679340:
                                                    key = "";
                                                    continue block0;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                    case 2088248160: {
                                        // Appends code in decimal to the error message, so the
                                        // thrown text includes the offending value.
                                        error.append(code);
                                        key = "";
                                        continue;
                                    }
                                    case 2142664582:
                                        currentValue = source.readInt();
                                        key = "";
                                        continue;
                                    default:
                                        continue;
                                }
                                // Shared tail where a plain break or a break of block6 lands. Each
                                // labeled block has a tail like this, so each break is just a
                                // different route back to the dispatch.
                                key = "";
                                continue;
                            }
                            // Landing point for a break of block5.
                            key = "";
                            continue;
                        }
                        // Landing point for a break of block4.
                        key = "";
                        continue;
                    }
                    // Landing point for a break of block3.
                    key = "";
                    continue;
                }
                // Landing point for a break of block2.
                key = "";
                continue;
            }
            // Landing point for a break of block1. From here control falls to the end of the outer
            // loop body and dispatches again.
            key = "";
        }
    }
}
