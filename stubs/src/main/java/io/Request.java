// Stand-in for the CN1 framework's ConnectionRequest (obfuscated s0.g_2; hand-named io.Request): a real HTTP fetch on one network thread.
package io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Request {
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "network");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger ACTIVE = new AtomicInteger();
    private String url;
    private boolean post;
    private String destinationFile;
    private String destinationStorage;

    public Request() {
    }

    public Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDestinationStorage(String key) {
        destinationStorage = key;
    }

    protected void setDestinationFile(String path) {
        destinationFile = path;
    }

    /** Queues the request on the network thread. */
    public void performAsync() {
        ACTIVE.incrementAndGet();
        NETWORK.execute(() -> {
            try {
                perform();
            } finally {
                ACTIVE.decrementAndGet();
            }
        });
    }

    /** True when no request is queued or running (for the host's waits). */
    public static boolean isIdle() {
        return ACTIVE.get() == 0;
    }

    /**
     * A body goes to the destination file or Storage key if one is set, else to readResponse. An
     * error status goes to handleErrorResponseCode first; postResponse then runs on the EDT either
     * way. A network failure goes to handleIOException only.
     */
    private void perform() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(post ? "POST" : "GET");
            int code = connection.getResponseCode();
            if (code >= 400) {
                handleErrorResponseCode(code, connection.getResponseMessage());
            } else {
                try (InputStream in = connection.getInputStream()) {
                    File target = destination();
                    if (target == null) {
                        readResponse(in);
                    } else {
                        // Written aside and moved in whole, so a reader never sees half a file.
                        File part = File.createTempFile("download", ".part", target.getAbsoluteFile().getParentFile());
                        try (OutputStream out = new FileOutputStream(part)) {
                            in.transferTo(out);
                            out.close();
                            Files.move(part.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                        } finally {
                            Files.deleteIfExists(part.toPath());
                        }
                    }
                }
            }
            ui.Display.getInstance().callSerially(this::postResponse);
        } catch (IOException e) {
            handleIOException(e);
        }
    }

    private File destination() {
        if (destinationFile != null) {
            return new File(destinationFile);
        }
        return destinationStorage == null ? null : Storage.getInstance().file(destinationStorage);
    }

    protected void readResponse(InputStream in) throws IOException {
    }

    protected void postResponse() {
    }

    protected void handleErrorResponseCode(int code, String message) {
        System.err.println("HTTP " + code + " " + message + ": " + url);
    }

    protected void handleIOException(IOException e) {
        System.err.println(e + ": " + url);
    }
}
