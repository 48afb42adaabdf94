// Stand-in for the CN1 framework's ConnectionRequest (obfuscated s0.g_2; hand-named io.Request).
package s0;

import java.io.IOException;
import java.io.InputStream;

public class g_2 extends io.Request {
    public g_2() {
    }

    public g_2(String url, boolean post) {
        super(url, post);
    }

    public void T0(boolean post) {
        setPost(post);
    }

    public void Z0(String url) {
        setUrl(url);
    }

    public void M0(String path) {
        setDestinationFile(path);
    }

    public void N0(String key) {
        setDestinationStorage(key);
    }

    /** CN1's fail-silently flag; it changes nothing here. */
    public void P0(boolean flag) {
    }

    /**
     * This default reads nothing, unlike CN1's ConnectionRequest, which keeps the body for
     * getResponseData.
     */
    protected void F0(InputStream in) throws IOException {
    }

    protected void B0() {
    }

    protected void d0(int code, String message) {
        super.handleErrorResponseCode(code, message);
    }

    protected void f0(IOException e) {
        super.handleIOException(e);
    }

    @Override
    protected void readResponse(InputStream in) throws IOException {
        F0(in);
    }

    @Override
    protected void postResponse() {
        B0();
    }

    @Override
    protected void handleErrorResponseCode(int code, String message) {
        d0(code, message);
    }

    @Override
    protected void handleIOException(IOException e) {
        f0(e);
    }
}
