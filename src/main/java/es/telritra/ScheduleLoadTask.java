/*
 * Subclass of s0.g_2 that finishes a schedule load: B0 parses the file at path and passes the list
 * to callback, unless d0 or f0 has already set done.
 */
package es.telritra;

import java.io.IOException;

class ScheduleLoadTask extends s0.g_2 {

    final z1.m_2 callback;
    final String path;
    boolean done = false;

    ScheduleLoadTask(String url, boolean binaryContent, z1.m_2 callback, String path){
        super(url, binaryContent);
        this.callback = callback;
        this.path = path;
    }

    static void reportErrorResponse(z1.m_2 callback){
        callback.b(null);
    }

    static void reportIOError(z1.m_2 callback){
        callback.b(null);
    }

    protected void B0(){
        if(!done)
            callback.b(ScheduleLoader.parseSchedule(path));
    }

    /**
     * Both failure hooks set done before queuing their task, so B0 skips parsing if it runs
     * afterwards.
     */
    protected void d0(int code, String message){
        done = true;
        l1.i_2.c(CloseTask2.create(callback));
    }

    protected void f0(IOException e){
        done = true;
        l1.i_2.c(ReleaseTask2.create(callback));
    }
}
