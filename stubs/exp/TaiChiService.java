package exp;

/** Stand-in: the framework's root service under its other name (see MagiskService). */
public class TaiChiService extends MagiskService {
}
