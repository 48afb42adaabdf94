/*
 * Builds an issue's cover page. createPage resolves a local base path and a remote URL, both per
 * site for issues listed in AppState.labels. It then shows the stored cover through
 * createImageView, shows a loading panel while downloadCover and downloadCleanCover fetch the
 * images when AppState.isSelected, or shows an error panel. createImageView reads the hotspot data
 * file and wraps the image in a ClickableImageView whose scroll array is shared with the page's
 * step listener. The static onLoadSuccess, onLoadFailure and onPositionChanged take their panel or
 * array explicitly; onLoadSuccess requests the hotspot data, and onLoadFailure deletes any
 * existing clean cover file and starts its download again.
 */
package es.telritra;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class MagazineCoverPanel extends MagazinePage {
	/**
	 * Set by createPage; the closePanels calls in ClickableImageView and in the loading panel pass
	 * it along.
	 */
	l1.y_2 renderer;

	public MagazineCoverPanel(int issueId) {
		super(issueId);
	}

	// Downloads the cover image, then requests the hotspot data for it
	private void downloadCover(final int issueId, final String outputPath, final String saveDir, final l1.q_2 container,
			final l1.q_2 loadingPanel, final l1.v0_2 tabbedPane) {

		// Issues listed in AppState.labels use a per-site base (contentUrl + website + "/" + optional
		// user + windowTitle + "/"), with the user segment added only when userName is non-empty.
		// All other issues use AppState.language as the base.
		String url=AppState.language; if (AppState.labels.contains(String.valueOf(issueId))) { String sb = AppState.userName.equals("") ? "" : AppState.userName+"/"; url = AppState.contentUrl + AppState.website + "/" + sb + AppState.windowTitle + "/"; }
		// Kept as baseUrl for CoverImageCallback, matching the baseUrl parameter of onLoadSuccess,
		// from which the hotspot data URL is formed.
		final String baseUrl = url;
		s0.y_2.h(url+AppState.selectedId+"_revista/portada/portada.png", outputPath,
				CoverImageCallback.create(this, saveDir, outputPath, issueId, container, tabbedPane, loadingPanel, baseUrl));

	}

	// Downloads the "clean" version of the cover, trying again on failure
	final void downloadCleanCover(String cleanImagePath) {
		String url=AppState.language; if (AppState.labels.contains(String.valueOf(AppState.selectedId))) { String sb = AppState.userName.equals("") ? "" : AppState.userName+"/"; url = AppState.contentUrl + AppState.website + "/" + sb + AppState.windowTitle + "/"; }
		// The URL is resolved as in downloadCover but keyed on AppState.selectedId;
		// CleanCoverRetryHandler gets this panel and the path, the same values onLoadFailure
		// takes.
		s0.y_2.i(url+AppState.selectedId+"_revista/portada/portadaLimpia.png", cleanImagePath,
				null, CleanCoverRetryHandler.create(this, cleanImagePath));
	}

	// Creates the main image view for the cover, with hotspots
	final l1.g0_2 createImageView(int issueId, l1.v_2 img, l1.q_2 container,
			l1.v0_2 tabbedPane) {
		Integer[] scrollResult = new Integer[] { 0 };
		l1.v_2[] sourceRef = new l1.v_2[] { img };

		// Local base path; for labelled issues it is built from deviceId, website, versionText and
		// windowTitle, and it also becomes the view's basePath, which N4 uses for the cover
		// toggle.
		String chosen = AppState.filePath;
		if (AppState.labels.contains(String.valueOf(issueId))) {
			String key = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
			chosen=key;
		}
		// Hotspot data for this cover
		String hotspotDataPath = chosen + issueId + "_revista/portada/dataPortada.txt";
		Hotspot[] hotspots = null;

		// Reading the hotspot data as text
		InputStream input = null;
		String jsonText = "";

		try {
		    // With AppState.isSynced the file is not read. An IOException leaves jsonText as it
		    // was, and the stream is closed in finally either way.
		    if (!AppState.isSynced) {
		    input = s0.l_2.e().l(hotspotDataPath);
		    jsonText = s0.y_2.M(input, "UTF8");
		    }
		} catch (IOException e) {
		   
		} finally {
		    if (input != null) {
		        try {
		            input.close();
		        } catch (IOException ex) {
		           
		        }
		    }
		}
		// Entries are separated by ".-", each one as "x1,y1__x2,y2=target"
		String[] rows = s0.y_2.U(jsonText, ".-");

		// Only the first row is checked for "="; without it hotspots stays null, and the view
		// neither hit-tests nor draws hotspots. Once parsing starts, a row missing "=", "__" or a
		// comma, or one with non-numeric coordinates, throws out of this method. For example,
		// "10,20__110,80=5" gives a Hotspot with 10, 20, 110, 80 and target "5".
		if (rows[0].indexOf("=") > -1) {
			hotspots = new Hotspot[rows.length];

			for (int i = 0; i < rows.length; i++) {
				String[] openRow = s0.y_2.U(rows[i], "=");
				String targetPage = openRow[1];
				String[] coords = s0.y_2.U(openRow[0], "__");
				String[] pt1 = s0.y_2.U(coords[0], ",");
				String[] pt2 = s0.y_2.U(coords[1], ",");

				hotspots[i] = new Hotspot(Integer.parseInt(pt1[0]), Integer.parseInt(pt1[1]),
						Integer.parseInt(pt2[0]), Integer.parseInt(pt2[1]), targetPage);
			}
		}

		// Get image dimensions and calculate scaled dimensions
		int imageWidth = sourceRef[0].I();
		int imageHeight = sourceRef[0].y();
		// For a 600x800 image with l1.i_2.m() at 1024, this gives 1024*800/600 = 1365 by integer
		// division; that becomes viewHeight when m() exceeds l(), otherwise l() is used. A zero
		// image width throws ArithmeticException.
		int scaledHeight = l1.i_2.m() * imageHeight / imageWidth;
		// Define viewHeight depending on orientation
		final int viewHeight = (l1.i_2.m() > l1.i_2.l()) ? scaledHeight : l1.i_2.l();
		l1.g0_2 imageView = new ClickableImageView(this, hotspots, viewHeight, tabbedPane, sourceRef, scrollResult, chosen,
				issueId);

		imageView.m6("VistaImagen");

		// The step listener gets the same scrollResult array that the view reads in N4.
		container.j0(ArrayStepListener.createListener(scrollResult));
		return imageView;
	}

	@Override
	public l1.q_2 createPage(final int issueId, int newPage, final l1.v0_2 tabbedPane,
			Hashtable<Integer, l1.d_2> imgTable) {
		// Stored before any view is built, because the views' back handling passes renderer to
		// closePanels.
		renderer = l1.i_2.j();

		String base = AppState.filePath;
		String url = AppState.language;
		if (AppState.labels.contains(String.valueOf(issueId))) {
			base = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle
					+ "/";
			String arrow = AppState.userName.equals("") ? "" : AppState.userName+"/";
			url = AppState.contentUrl + AppState.website + "/" + arrow + AppState.windowTitle + "/";
		}
		String portady = base + issueId + "_revista/portada";
		String portali = base + issueId + "_revista/portada/portada.png";
		String portadc = base + issueId + "_revista/portada/portadaLimpia.png";
		// Calls s0.l_2.e().k on the cover directory when b returns false for it, before either
		// image is saved there.
		if (!s0.l_2.e().b(portady))
			s0.l_2.e().k(portady);

		l1.q_2 page = new l1.q_2(new q1.b_2(2));
		page.m6("SinMargenes");
		page.l6(false);
		page.R8(true);
		page.Y5(false);
		page.h6(l1.i_2.v());
		if (s0.l_2.e().b(portali)) {
			// Image exists, create image view
			l1.v_2 source = new CachedImage(portali).getImage();
			l1.n_2 imageView = createImageView(issueId, source, page, tabbedPane);
			
			if (imageView == null) {
				return null;
			} else {
				imageView.y2().C0(source);
				page.V6(imageView);
			}
			// With the cover present, a missing clean cover is fetched through s0.y_2.n rather
			// than downloadCleanCover.
			if (!s0.l_2.e().b(portadc)) {
				s0.y_2.n(url + issueId + "_revista/portada/portadaLimpia.png", portadc);
			}
		} else if (AppState.isSelected) {
			// Image not present: download
			System.err.println("NO EXISTE: " + portali);
			q1.a_2 layout = new q1.a_2();
			layout.F(2);
			// Panel displayed during load
			l1.q_2 loadingPanel = new l1.q_2(layout) {
				@Override
				public void N4(int x1, int y1) {
					// A tap while loading goes back. With more than two history entries it uses
					// closePanels, and on IndexOutOfBoundsException the history is
					// emptied from the end before B8 runs.
					if (AppState.contentPanel.M7() > 2) {
						try {
							AppUtils.closePanels(MagazineCoverPanel.this.renderer, tabbedPane);
						} catch (IndexOutOfBoundsException e) {
							while (AppState.contentPanel.M7() > 0) {
								AppState.contentPanel.r8(AppState.contentPanel.K7(AppState.contentPanel.M7() - 1));
							}
							B8();
						}
					} else {
						MagazineCoverPanel.this.buildIssuePage(issueId, -1, -1, tabbedPane);
					}
				}

				@Override
				public o1.b_2 l0() {
					return new o1.b_2(l1.i_2.m(), l1.i_2.l());
				}
			};
			loadingPanel.U6("Center", buildLoadingPanel());
			page.V6(loadingPanel);
			// Both downloads start together; the cover download gets page and loadingPanel, which
			// showCoverView later uses to put the cover view in place of the loading panel.
			downloadCover(issueId, portali, portady, page, loadingPanel, tabbedPane);
			downloadCleanCover(portadc);
		} else {
			// Otherwise show the fallback panel
			l1.q_2 errorPanel = buildErrorPanel(0, tabbedPane, imgTable);
			page.L8(new q1.a_2());
			page.U6("Center", errorPanel);
		}

		return page;
	}

	static void onLoadSuccess(MagazineCoverPanel panel, String saveDir, String outputPath, int issueId, l1.q_2 container,
			l1.v0_2 tabbedPane, l1.q_2 loadingPanel, String baseUrl, l1.b0_2 result) {
		s0.g_2 request = new CoverDownloadTask(panel, saveDir, outputPath, issueId, container, tabbedPane,
				loadingPanel);
		// The request targets baseUrl plus selectedId plus the dataPortada.txt path and names
		// saveDir/dataPortada.txt, which is the file createImageView reads when saveDir is the
		// cover directory.
		request.T0(false);
		request.P0(true);
		request.Z0(baseUrl + AppState.selectedId + "_revista/portada/dataPortada.txt");
		request.M0(saveDir + "/dataPortada.txt");
		l1.i_2.a(request);
	}

	static void onLoadFailure(MagazineCoverPanel panel, String cleanImagePath, Object sender, Throwable error, int errorCode, String errorMessage) {
		// Any existing file at cleanImagePath is passed to s0.l_2.e().a before downloadCleanCover
		// is called again with the same path.
		System.err.println("Error downloading url\n Trying again...");
		if (s0.l_2.e().b(cleanImagePath)) {
			s0.l_2.e().a(cleanImagePath);
		}
		panel.downloadCleanCover(cleanImagePath);
	}

	static void onPositionChanged(Integer[] scrollResult, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// Only the vertical scroll is kept; N4 folds it modulo viewHeight.
		scrollResult[0] = scrollY;
	}
}
