package exp;

import android.util.Pair;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvents {

    public static void sendEvent(String string) {
        String state = "";
        while (true) {
            switch (state.hashCode() ^ 0x94 ^ 0x41b53cc5) {
                case -1224495962:
                    return;
                case 454874:
                    state = "";
                    continue;
                case 1529536743:
                    sendEventWithProperties(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), string));
                    state = "";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Collects the non-null pairs into a property map and tracks the event with it.
    public static void sendEventWithProperties(String eventName, Pair... properties) {
        String state = "";
        int next = 0;
        Pair pair = null;
        int i = 0;
        int length = 0;
        Map<String, String> data = null;
        outer: while (true) {
            dispatch: switch (state.hashCode() ^ 0x2c9 ^ 0x3c141282) {
                case -1588763374:
                    {
                        String state2 = "";
                        while (true) {
                            switch (state2.hashCode() ^ 0x638b791b) {
                                case -781649519:
                                    state2 = pair.second != null
                                            ? ""
                                            : "";
                                    continue;
                                case -739390245:
                                    state2 = "";
                                    continue;
                                case -225013055:
                                    state = "";
                                    continue outer;
                                case 1330205990:
                                    state = "";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1450007366:
                    state = "";
                    i = 0;
                    continue;
                case -1348163076:
                    {
                        String state3 = "";
                        while (true) {
                            switch (state3.hashCode() ^ 0x307a92cf) {
                                case -1212400225:
                                    state3 = "";
                                    continue;
                                case -815444640:
                                    state = "";
                                    continue outer;
                                case 2358716:
                                    break dispatch;
                                case 1148719064:
                                    state3 = properties != null
                                            ? ""
                                            : "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1168563492:
                    state = "";
                    continue;
                case -1154961214:
                    Analytics.trackEvent(eventName, data);
                    state = "";
                    continue;
                case -1032679865:
                    state = "";
                    continue;
                case -731992757:
                    return;
                case -635395274:
                    state = "";
                    i = next;
                    continue;
                case -364028407:
                    data = new HashMap<>();
                    state = "";
                    continue;
                case -219572656:
                    {
                        data.put(pair.first.toString(), pair.second.toString());
                        state = "";
                        continue;
                    }
                case 185928559:
                    next = i + 1;
                    state = "";
                    continue;
                case 978815099:
                    state = "";
                    continue;
                case 1299543305:
                    pair = properties[i];
                    state = "";
                    continue;
                case 1539461449:
                    state = "";
                    continue;
                case 1670407795:
                    {
                        String state7 = "";
                        while (true) {
                            switch (state7.hashCode() ^ 0x5e3a9943) {
                                case 178567118:
                                    break dispatch;
                                case 1353010375:
                                    state7 = "";
                                    continue;
                                case 1787230514:
                                    state = "";
                                    continue outer;
                                case 2047281152:
                                    state7 = i < length
                                            ? ""
                                            : "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2102992486:
                    length = properties.length;
                    state = "";
                    continue;
                default:
                    continue;
            }
            state = "";
        }
    }
}
