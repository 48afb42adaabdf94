/*
 * Thread that calls s0.y_2.T(300) and then hands a CoverViewTask, built from its task's fields, to
 * l1.i_2.c. showCoverView builds the cover view from the saved image, puts it in place of the
 * loading view inside the holder, and calls AppUtils.flashHotspots with 1200.
 */
package es.telritra;

class CoverDownloadThread extends Thread {
    final CoverDownloadTask owner;

    CoverDownloadThread(CoverDownloadTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        s0.y_2.T(300);
        CoverDownloadTask t = this.owner;
        l1.i_2.c(CoverViewTask.create(this, t.dirPath, t.imagePath, t.issue, t.holder, t.tabs, t.loadingView));
    }

    static void showCoverView(CoverDownloadThread thread, String dirPath, String imagePath, int issue, l1.q_2 holder, l1.v0_2 tabs, l1.q_2 loadingView) {
        // When d0 has cleared linksFound, the hotspot data file in dirPath is passed to
        // s0.l_2.e().a if s0.l_2.e().b reports it, before createImageView reads it.
        if (!thread.owner.linksFound) {
            System.err.println("No existen enlaces de portada");
            if (s0.l_2.e().b(dirPath + "/dataPortada.txt")) {
                s0.l_2.e().a(dirPath + "/dataPortada.txt");
            }
        }
        l1.v_2 image = new CachedImage(imagePath).getImage();
        l1.n_2 imageView = thread.owner.owner.createImageView(issue, image, holder, tabs);
        if (imageView == null) {
            return;
        }
        imageView.y2().C0(image);
        l1.q_2 wrapper = new l1.q_2(new q1.e_2());
        wrapper.V6(imageView);
        holder.v8(loadingView, wrapper, m1.d_2.o(600));
        AppUtils.flashHotspots(l1.i_2.j(), 1200);
    }
}
