/*
 * Declares a callback that receives a Boolean result together with the id of the request it
 * answers.
 */
package app.callback;

import result.ResultCallback;

public interface BooleanCallback {
    public void notifyResult(long requestId, ResultCallback<Boolean> results);
}
