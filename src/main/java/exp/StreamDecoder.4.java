package exp;

public class StreamDecoder {
	private ByteSource source;
	private ReadConfig listener;
	private int[] buffer;

	private boolean finished = false;
	public int count;

	// Stack of int pairs kept in groups; each group is bracketed by its size,
	// once in the cell below its first pair and once in the cell above its last pair.
	static final class BitState {

		private int[] data = new int[32];

		// Removes the last pair of the current group; false when the stack or the group is empty.
		final public boolean isReady() {
			int[] data = this.data;
			int top = bLength;
			if (top == 0) {
				return false;
			}
			int sizeIndex = top - 1;
			int size = data[sizeIndex];
			if (size == 0) {
				return false;
			}
			int newSize = size - 1;
			// The upper size cell moves down two, onto the removed pair's first cell.
			int newSizeIndex = sizeIndex - 2;
			data[newSizeIndex] = newSize;
			// The lower size cell is 2*newSize+1 cells below; popping the only pair from sizes at
			// 0 and 3 leaves zeros at 0 and 1.
			data[newSizeIndex - (newSize * 2 + 1)] = newSize;
			bCount--;
			bLength = top - 2;
			return true;
		}

		final public void reset() {
			bLength = 0;
			bCount = 0;
			number = 0;
		}

		// Index just past the size cell of the current group.
		private int bLength;
		// Number of pairs currently on the stack.
		private int bCount;
		private int number;

		// Appends a pair to the current group.
		final public void fill(int len, int b) {
			if (number == 0) {
				clear();
			}
			lookup(2);
			int top = bLength;
			int sizeIndex = top - 1;
			int[] data = this.data;
			int size = data[sizeIndex];
			int newSize = size + 1;
			// The pair overwrites the old upper size cell, and the size moves up two cells.
			data[sizeIndex] = len;
			data[sizeIndex + 1] = b;
			data[sizeIndex + 2] = newSize;
			// The lower size cell is 2*size+1 cells below the old upper one.
			data[sizeIndex - 1 - size * 2] = newSize;
			bLength = top + 2;
			bCount++;
		}
	}
}
