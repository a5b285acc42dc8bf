/*
 * Sends App Center analytics events through Analytics.trackEvent. sendEvent pairs a single string
 * value with a key from StringDecoder.decode and hands it, with an event name from the same
 * decoder, to sendEventWithProperties. sendEventWithProperties turns the Pair array into a
 * HashMap<String, String> and tracks the event with it. Both methods run as state machines: a loop
 * switches on the state string's hashCode XORed with constants, each case does one step and
 * assigns the next state, and a default case loops again with the state unchanged. Calls share no
 * state; everything lives in locals.
 */
package exp;

import android.util.Pair;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvents {

    /**
     * Builds one property from the given value and delegates, so every event sent here goes
     * through the same map-building and tracking path.
     */
    public static void sendEvent(String value) {
        // The starting state; each pass through the loop hashes the current string and picks the
        // case whose constant matches.
        String state = "\u06da\u06e2\u06e8\u06d8\u06df\u06e4\u06e0\u06e0\u06d7\u06e0\u06e7\u06e0\u06da\u06d9\u06e2\u06d9\u06e8\u06d7\u06db\u06eb\u06eb\u06d8\u06ec";
        while (true) {
            // The two XOR constants are folded into the hash before matching, so the case labels
            // only line up with these exact constants.
            switch (state.hashCode() ^ 0x94 ^ 0x41b53cc5) {
                case -1224495962:
                    // The only exit from the loop.
                    return;
                case 454874:
                    state = "\u06e2\u06e0\u06e8\u06eb\u06db\u06da\u06e8\u06e0\u06e8\u06e1\u06e5\u06e6\u06ec\u06e4\u06db\u06e5\u06e6\u06e1\u06df\u06d6\u06dc";
                    continue;
                case 1529536743:
                    // The event name and the property key both come from StringDecoder.decode, and
                    // the caller's value becomes the Pair's second element. A null value is passed
                    // through unchanged.
                    sendEventWithProperties(StringDecoder.decode(""),
                            Pair.create(StringDecoder.decode(""), value));
                    state = "\u06e6\u06d8\u06d9\u06d9\u06e5\u06e6\u06df\u06e4\u06e0\u06e4\u06e6\u06db\u06df\u06dc\u06eb\u06e7\u06d7\u06d6\u06e0\u06d8\u06e5\u06e7\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Collects the non-null pairs into a property map and tracks the event with it.
    public static void sendEventWithProperties(String eventName, Pair... properties) {
        String state = "\u06dc\u06db\u06e2\u06ec\u06db\u06e4\u06e0\u06d6\u06d7\u06e7\u06e6\u06da\u06db\u06e5\u06da\u06d9\u06d9\u06e5\u06d8";
        // These locals carry the iteration across state transitions, because each step runs in a
        // separate pass of the loop: next holds the index computed ahead of time, pair holds the
        // current element, i is the index, length is the array size and data is the map being
        // filled.
        int next = 0;
        Pair pair = null;
        int i = 0;
        int length = 0;
        Map<String, String> data = null;
        // The outer label lets the nested machines set a new outer state and restart dispatch
        // directly with continue outer.
        outer: while (true) {
            // The dispatch label lets a nested machine break out of this switch. Control then
            // reaches the fixed state assignment after the switch instead of looping with an
            // unchanged state.
            dispatch: switch (state.hashCode() ^ 0x2c9 ^ 0x3c141282) {
                case -1588763374:
                    {
                        // A nested machine that branches on whether the current pair's second
                        // element is null. If pair itself is null, reading pair.second throws
                        // NullPointerException.
                        String state2 = "\u06e7\u06eb\u06d6\u06da\u06dc\u06d7\u06eb\u06d8\u06df\u06d9\u06d6\u06d7\u06db\u06e4\u06eb\u06d7";
                        while (true) {
                            switch (state2.hashCode() ^ 0x638b791b) {
                                case -781649519:
                                    state2 = pair.second != null
                                            ? "\u06e4\u06d7\u06e4\u06df\u06e5\u06d7\u06df\u06e0\u06d8\u06e5\u06e2\u06e8\u06dc\u06ec\u06d8\u06e6\u06ec"
                                            : "\u06e8\u06e2\u06e2\u06e6\u06d7\u06d9\u06d9\u06e1\u06e1\u06e8\u06db\u06e2\u06e5\u06da\u06e7\u06d9";
                                    continue;
                                case -739390245:
                                    state2 = "\u06d7\u06d9\u06e6\u06d6\u06d7\u06dc\u06e6\u06e1\u06eb\u06dc\u06d9\u06d9\u06e8\u06e2\u06ec\u06df\u06e1\u06d7\u06d9\u06dc\u06e5\u06da\u06e8";
                                    continue;
                                case -225013055:
                                    state = "\u06dc\u06e2\u06d8\u06df\u06e5\u06e1\u06e0\u06eb\u06e6\u06eb\u06e2\u06e5\u06e4\u06d8\u06e5\u06e5\u06da\u06e0\u06e2\u06e7";
                                    continue outer;
                                case 1330205990:
                                    // This is the same state string that follows the put below, so
                                    // the null-second branch and the stored-pair branch converge
                                    // on the same next step.
                                    state = "\u06d7\u06e4\u06d8\u06e6\u06e6\u06e5\u06d6\u06df\u06d6\u06e0\u06da\u06d9\u06e7\u06e5\u06e0\u06d7\u06e0\u06d7\u06df\u06db\u06eb\u06e8\u06d8\u06eb";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1450007366:
                    state = "\u06d6\u06d8\u06eb\u06df\u06eb\u06e5\u06e5\u06df\u06e7\u06e4\u06d6\u06df\u06db\u06eb\u06e0\u06e7\u06e5\u06d8\u06e7\u06ec\u06ec\u06d6\u06e1";
                    // Resets the index, and the assigned state matches the one another case sets,
                    // so both paths reach the same next step.
                    i = 0;
                    continue;
                case -1348163076:
                    {
                        // A nested machine that tests properties for null; reading
                        // properties.length or indexing it would throw NullPointerException on a
                        // null array.
                        String state3 = "\u06d9\u06da\u06e5\u06eb\u06da\u06df\u06e1\u06dc\u06e6\u06e2\u06d8\u06d6\u06e2\u06e7\u06da\u06db\u06df\u06e8";
                        while (true) {
                            switch (state3.hashCode() ^ 0x307a92cf) {
                                case -1212400225:
                                    state3 = "\u06d6\u06db\u06e5\u06e0\u06da\u06db\u06e2\u06e7\u06e1\u06df\u06e4\u06d7\u06ec\u06e7\u06d6\u06da\u06e2\u06e0\u06e0\u06e7\u06e5\u06e1";
                                    continue;
                                case -815444640:
                                    state = "\u06df\u06d9\u06db\u06d6\u06eb\u06da\u06d9\u06d8\u06e7\u06e8\u06db\u06e7\u06ec\u06e1\u06ec\u06d7\u06e4\u06e0\u06d9\u06df\u06e5\u06ec\u06e6";
                                    continue outer;
                                case 2358716:
                                    // Leaves the switch through the dispatch label, so the state
                                    // assigned after the switch becomes the next state.
                                    break dispatch;
                                case 1148719064:
                                    state3 = properties != null
                                            ? "\u06eb\u06e0\u06db\u06e7\u06e7\u06d8\u06e6\u06e7\u06db\u06d7\u06d7\u06e1\u06d7\u06e7\u06e0\u06e5\u06d8\u06df\u06e0\u06dc\u06d6\u06d6\u06e0"
                                            : "\u06dc\u06d7\u06e7\u06e2\u06e8\u06d7\u06e5\u06e6\u06da\u06db\u06d7\u06db\u06e7\u06da\u06e8\u06e6\u06ec\u06d9\u06da\u06da\u06db\u06e5";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1168563492:
                    state = "\u06ec\u06d8\u06db\u06e0\u06e8\u06db\u06e0\u06eb\u06e1\u06e1\u06ec\u06ec\u06d6\u06e6\u06e1\u06e7\u06d6\u06eb\u06e4\u06ec\u06e7\u06d9\u06d6";
                    continue;
                case -1154961214:
                    // Passes whatever map data holds at this point. data starts as null and only
                    // the HashMap case assigns it.
                    Analytics.trackEvent(eventName, data);
                    state = "\u06e8\u06d9\u06e8\u06dc\u06d6\u06eb\u06d7\u06e5\u06e5\u06e0\u06e5\u06e1\u06e7\u06e6\u06df\u06d7\u06d6\u06e7\u06e8\u06eb\u06ec\u06e4\u06db\u06e5";
                    continue;
                case -1032679865:
                    state = "\u06da\u06db\u06d6\u06e5\u06e0\u06d7\u06e5\u06e8\u06eb\u06e5\u06da\u06e7\u06d9\u06e2\u06d6\u06dc";
                    continue;
                case -731992757:
                    return;
                case -635395274:
                    state = "\u06da\u06e8\u06db\u06e2\u06e2\u06d7\u06df\u06d6\u06d9\u06eb\u06e8\u06e2\u06d9\u06eb\u06eb\u06dc";
                    // Advances the index to the value computed earlier, e.g. i = 0 gives next = 1,
                    // and this step sets i = 1.
                    i = next;
                    continue;
                case -364028407:
                    // A fresh map is created on each call, so properties from one event never leak
                    // into another.
                    data = new HashMap<>();
                    state = "\u06e7\u06e7\u06df\u06e4\u06dc\u06db\u06e0\u06e2\u06e4\u06e1\u06e0\u06e0\u06ec\u06e5\u06e1\u06d8\u06df\u06e1\u06eb\u06e1\u06e2\u06e4\u06e4";
                    continue;
                case -219572656:
                    {
                        // Both elements are converted with toString. A null first element throws
                        // NullPointerException here, and the second must be non-null as well for
                        // this step to succeed.
                        data.put(pair.first.toString(), pair.second.toString());
                        state = "\u06d7\u06e4\u06d8\u06e6\u06e6\u06e5\u06d6\u06df\u06d6\u06e0\u06da\u06d9\u06e7\u06e5\u06e0\u06d7\u06e0\u06d7\u06df\u06db\u06eb\u06e8\u06d8\u06eb";
                        continue;
                    }
                case 185928559:
                    // Computes the next index separately from the assignment to i, so the
                    // increment and the store are two state steps.
                    next = i + 1;
                    state = "\u06e0\u06d6\u06d6\u06d6\u06db\u06e1\u06df\u06e5\u06e8\u06e4\u06e4\u06d8\u06e6\u06d9\u06d6\u06db\u06d6\u06da\u06e1\u06d8\u06e2";
                    continue;
                case 978815099:
                    state = "\u06d6\u06d8\u06eb\u06df\u06eb\u06e5\u06e5\u06df\u06e7\u06e4\u06d6\u06df\u06db\u06eb\u06e0\u06e7\u06e5\u06d8\u06e7\u06ec\u06ec\u06d6\u06e1";
                    continue;
                case 1299543305:
                    // Indexing is valid only while i < length, the comparison the bound-checking
                    // machine makes.
                    pair = properties[i];
                    state = "\u06eb\u06df\u06df\u06df\u06d9\u06d8\u06e2\u06d9\u06e1\u06e1\u06e0\u06d8\u06eb\u06d7\u06d9\u06e4";
                    continue;
                case 1539461449:
                    state = "\u06eb\u06e1\u06e4\u06e4\u06db\u06df\u06d8\u06e7\u06ec\u06e1\u06e5\u06e8\u06d9\u06dc\u06df\u06ec";
                    continue;
                case 1670407795:
                    {
                        String state7 = "\u06d9\u06ec\u06d6\u06eb\u06ec\u06e7\u06ec\u06d9\u06e2\u06e5\u06eb\u06e7\u06e7\u06e8\u06db\u06e1\u06e1\u06eb\u06e0\u06e4";
                        while (true) {
                            switch (state7.hashCode() ^ 0x5e3a9943) {
                                case 178567118:
                                    break dispatch;
                                case 1353010375:
                                    state7 = "\u06dc\u06da\u06eb\u06db\u06eb\u06db\u06e2\u06e7\u06dc\u06ec\u06da\u06d7\u06d6\u06d6\u06e1\u06e5\u06d7";
                                    continue;
                                case 1787230514:
                                    state = "\u06e7\u06e1\u06e2\u06dc\u06da\u06e0\u06e5\u06e6\u06d7\u06d9\u06e7\u06da\u06db\u06db\u06d6\u06e2\u06d6\u06d9\u06eb\u06da\u06e5\u06d9";
                                    continue outer;
                                case 2047281152:
                                    // Compares the index with the cached length to choose between
                                    // continuing the iteration and leaving it.
                                    state7 = i < length
                                            ? "\u06d7\u06e7\u06e1\u06db\u06d9\u06e2\u06e0\u06dc\u06d6\u06db\u06e5\u06d9\u06df\u06e7\u06e2\u06dc\u06db"
                                            : "\u06e2\u06e7\u06e7\u06e6\u06df\u06e6\u06e0\u06e5\u06e8\u06e6\u06ec\u06dc\u06ec\u06ec\u06db\u06d9\u06e6\u06d7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 2102992486:
                    // Caches the array size once so the loop bound does not re-read properties.
                    length = properties.length;
                    state = "\u06e4\u06d8\u06d7\u06eb\u06dc\u06d7\u06d9\u06dc\u06ec\u06e1\u06d8\u06e4\u06d7\u06e7\u06d7\u06d7\u06dc\u06eb\u06df\u06db";
                    continue;
                default:
                    continue;
            }
            // Reached only after a nested machine breaks out of dispatch; it gives the outer loop
            // a fixed state to continue from.
            state = "\u06e2\u06d6\u06e7\u06e2\u06e8\u06d6\u06e6\u06e8\u06da\u06e1\u06df\u06d6\u06d8\u06d6\u06e6\u06df\u06e2\u06da\u06e0\u06e0\u06e8\u06e5";
        }
    }
}
