/*
 * Static helpers that answer through a z1.m_2 callback. requestAccess builds an AccessCallback on
 * the URL from s0.t_2.z and hands it to l1.i_2.a, so the Boolean reply arrives through that class.
 * loadAccessMessage schedules one task per "Checking" record through l1.i_2.c, none when there are
 * no records, and EmptyMessageTask if the query throws t2.b_2. runAsync starts a new thread
 * running CallbackRunnable2 for the callback.
 */
package es.telritra;

import java.util.List;

public class AccessChecker {
    public static void requestAccess(z1.m_2<Boolean> callback) {
        s0.g_2 request;
        String requestUrl = s0.t_2.z();
        request = new AccessCallback(callback);
        request.T0(false);
        request.Z0(requestUrl);
        l1.i_2.a(request);
    }

    public static void runAsync(z1.m_2<String> callback) {
        new Thread(CallbackRunnable2.create(callback)).start();
    }

    // Keeps the record's message under "Allowed" and passes it on
    static void deliverMessage(t2.f_2 entry, z1.m_2 callback) {
        String message = entry.p("Message");
        s0.x_2.g().k("Allowed", message);
        callback.b(message);
    }

    static void clearMessage(z1.m_2 callback) {
        s0.x_2.g().k("Allowed", "");
        callback.b("");
    }

    static void deliverEmpty(z1.m_2 callback) {
        callback.b("");
    }

    // Reads the "Checking" records; disabled ones deliver their message, enabled ones clear it
    static void loadAccessMessage(z1.m_2 callback) {
        t2.h_2 query = t2.h_2.i("Checking");
        try {
            for (t2.f_2 entry : (List<t2.f_2>) query.e()) {
                if (!entry.h("Enabled")) {
                    l1.i_2.c(ModelUpdateTask.create(entry, callback));
                    continue;
                }
                l1.i_2.c(WrappedRunAction.create(callback));
            }
        } catch (t2.b_2 e) {
            l1.i_2.c(EmptyMessageTask.create(callback));
        }
    }
}
