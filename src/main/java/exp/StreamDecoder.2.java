package exp;

import java.io.IOException;

public class StreamDecoder {
	private int blockIndex;
	private int state;
	private int index;
	private int lengthBase;
	private int bufferIndex;
	private int endIndex;
	private int counter;
	private int[] buffer;
	private int[] table;
	public int count;
	private BitReader source;
	private BitState helper = new BitState();

	private final void clearBuffers() {
		String stateString = "";
		boolean run = true;
		while (run) {
			switch (stateString.hashCode() ^ 0x72 ^ 0x2b3cb95) {
				case 259201175:
					state = -1;
					stateString = "";
					break;
				case -1094577788:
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
					try {
						decode();
						return this.state;
					} catch (IOException e) {
						this.reset();
						throw e;
					}
				case -304694030:
					stateString = source != null ? "" : "";
					break;
				case 394642507:
					throw new IOException(ByteUtil.decode(""));
			}
		}
		return -1;
	}

	// Position of the value in the buffer, or -1 when it is absent or there is no buffer.
	public int indexOf(int search) {
		int[] local = null;
		String stateString = "";
		int j = 0;
		int inner = 0;
		outer: while (true) {
			switch (stateString.hashCode() ^ 0xc9 ^ 0x18123b29) {
				case -2066656002:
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
					inner = -1;
					break;
				case -735006125:
					break;
				case -467080289: {
					String innerState = "";
					while (true) {
						switch (innerState.hashCode() ^ 0x42a612be) {
							case -913699887:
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
					inner = 0;
					continue;
				default:
					continue;
			}
			return inner;
		}
	}
}
