/*
 * Loads an archive from a stream by checking a format marker, skipping a size word and buffering
 * every remaining byte as data, then resets the reader and parses a string table. Writing emits
 * the stored data and a new string table behind a recomputed header.
 */
package exp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Archive {
	private final BitReader source;
	private Archive(final BitReader source){
		this.source = source;
	}
	
	byte[] data;
	public StringTable stringTable;
	private void readAll()throws IOException{
		// header: the expected format marker, then the size word, which is skipped
		{
			final int marker = source.readInt();
			// A stream whose first int is not 524291 fails here with an IOException.
			checkMarker(marker, 524291);
			source.readInt();
		}
		{
			final byte[] buffer = new byte[2048];
			int l;
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			while((l = source.read(buffer, 0, 2048)) != -1)
				out.write(buffer, 0, l);
			data = out.toByteArray();
			out.close();
		}
		// Without the reset, StringTable.read would start where the copy loop stopped, at end of
		// stream.
		source.reset();
		stringTable = StringTable.read(source);
	}
	public static Archive fromStream(final InputStream in)throws IOException{
		final Archive result = new Archive(new BitReader(in));
		result.readAll();
		return result;
	}
	private void checkMarker(final int value, final int expected)throws IOException{
		if(value != expected)
			throw new IOException(String.format(StringDecoder.decode(""), expected, value));
	}
	
	public void writeStrings(final List<String> stringList, final BigEndianWriter outdata)throws IOException{
		final String[] strings = new String[stringList.size()];
		{
			final ByteArrayOutputStream temp = new ByteArrayOutputStream();
			{
				final BigEndianWriter raw = new BigEndianWriter(temp);
				raw.writeBytes(data);
				stringList.toArray(strings);
				// The new string table follows the unchanged data bytes in the body.
				stringTable.write(strings, raw);
				raw.close();
			}
			outdata.writeInt(524291);
			// The size word is the body length plus 8, so a 100-byte body gives 108.
			outdata.writeInt(temp.size() + 8);
			outdata.writeBytes(temp.toByteArray());
		}
	}
	public void writeStringsTo(final List<String> stringList, final OutputStream dest)throws IOException{
		final BigEndianWriter writer = new BigEndianWriter(dest);
		writeStrings(stringList, writer);
	}
	
	public void setData(final byte[] data){
		this.data = data;
	}
	public byte[] getData(){
		return data;
	}
}
