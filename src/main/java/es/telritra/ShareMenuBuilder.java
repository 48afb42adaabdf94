/*
 * Builds a row of link buttons, one for each non-empty AppState link value, and shows the linked
 * page in an l1.d_2 browser. The mode fixed at construction picks the display. Mode 0 makes each
 * click slide to a new page with its own back command through showDetail. Mode 1 loads the first
 * link at once into the browser that is child 0 of content, and addDetail switches that browser in
 * place. build must run first because it creates progress, which both paths add to the header
 * while loading and remove in their onLoad handlers.
 */
package es.telritra;

public class ShareMenuBuilder {
   /**
    * Set in build from the country button, or in mode 1 from the row's child 0 when country is
    * empty. Mode 1 clicks restyle it and move it.
    */
   l1.f_2 selectedButton;
   /**
    * Created by build and used by addDetail and showDetail, so build must have run before any
    * click or inline load.
    */
   j0.g_2 progress;
   /**
    * Created lazily by the first addDetail call to hold progress, then reused by every later
    * inline load.
    */
   l1.q_2 progressBox;
   /**
    * Click handlers take the inline branch for any value other than 0, while build prepares the
    * inline header and first page only when mode equals 1.
    */
   final int mode;

   public ShareMenuBuilder(int mode) {
      this.mode = mode;
   }

   // Button handlers: mode 0 opens the page on its own screen, mode 1 shows it inline and marks the button as selected.
   static void onWebLink(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 previous, l1.q_2 content, l1.q_2[] headerHolder, l1.f_2 button, n1.a_2 event) {
      if (builder.mode == 0) {
         // Mode 0 clears AppState.portalActive and calls H9 on form.la() when that is non-null,
         // before pushing the detail page.
         AppState.portalActive = false;
         if (form.la() != null) {
            form.la().H9();
         }

         builder.showDetail(form, AppState.country, previous);
      } else {
         // In mode 1, headerHolder[0] was filled by build, and so was selectedButton, from the
         // first button.
         builder.addDetail(AppState.country, content, headerHolder[0], form);
         // The old button gets the plain style back before selectedButton moves to the clicked
         // one, so only the latest clicked button keeps the selected style. Clicking the selected
         // button again sets it plain and then selected.
         builder.selectedButton.m6("botonRecetas");
         builder.selectedButton.b5();
         builder.selectedButton = button;
         button.m6("botonRecetasSelec");
      }

   }

   /**
    * Same steps as onWebLink but with AppState.region. The handlers below differ only in the field
    * they load: district, street, phone and email.
    */
   static void onTwitterLink(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 previous, l1.q_2 content, l1.q_2[] headerHolder, l1.f_2 button, n1.a_2 event) {
      if (builder.mode == 0) {
         AppState.portalActive = false;
         if (form.la() != null) {
            form.la().H9();
         }

         builder.showDetail(form, AppState.region, previous);
      } else {
         builder.addDetail(AppState.region, content, headerHolder[0], form);
         builder.selectedButton.m6("botonRecetas");
         builder.selectedButton.b5();
         builder.selectedButton = button;
         button.m6("botonRecetasSelec");
      }

   }

   static void onTelegramLink(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 previous, l1.q_2 content, l1.q_2[] headerHolder, l1.f_2 button, n1.a_2 event) {
      if (builder.mode == 0) {
         AppState.portalActive = false;
         if (form.la() != null) {
            form.la().H9();
         }

         builder.showDetail(form, AppState.district, previous);
      } else {
         builder.addDetail(AppState.district, content, headerHolder[0], form);
         builder.selectedButton.m6("botonRecetas");
         builder.selectedButton.b5();
         builder.selectedButton = button;
         button.m6("botonRecetasSelec");
      }

   }

   static void onPinterestLink(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 previous, l1.q_2 content, l1.q_2[] headerHolder, l1.f_2 button, n1.a_2 event) {
      if (builder.mode == 0) {
         AppState.portalActive = false;
         if (form.la() != null) {
            form.la().H9();
         }

         builder.showDetail(form, AppState.street, previous);
      } else {
         builder.addDetail(AppState.street, content, headerHolder[0], form);
         builder.selectedButton.m6("botonRecetas");
         builder.selectedButton.b5();
         builder.selectedButton = button;
         button.m6("botonRecetasSelec");
      }

   }

   static void onInstagramLink(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 previous, l1.q_2 content, l1.q_2[] headerHolder, l1.f_2 button, n1.a_2 event) {
      if (builder.mode == 0) {
         AppState.portalActive = false;
         if (form.la() != null) {
            form.la().H9();
         }

         builder.showDetail(form, AppState.phone, previous);
      } else {
         builder.addDetail(AppState.phone, content, headerHolder[0], form);
         builder.selectedButton.m6("botonRecetas");
         builder.selectedButton.b5();
         builder.selectedButton = button;
         button.m6("botonRecetasSelec");
      }

   }

   static void onTiktokLink(ShareMenuBuilder builder, l1.y_2 form, l1.q_2 previous, l1.q_2 content, l1.q_2[] headerHolder, l1.f_2 button, n1.a_2 event) {
      if (builder.mode == 0) {
         AppState.portalActive = false;
         if (form.la() != null) {
            form.la().H9();
         }

         builder.showDetail(form, AppState.email, previous);
      } else {
         builder.addDetail(AppState.email, content, headerHolder[0], form);
         builder.selectedButton.m6("botonRecetas");
         builder.selectedButton.b5();
         builder.selectedButton = button;
         button.m6("botonRecetasSelec");
      }

   }

   // Removes the progress box once the page has loaded.
   static void hideInlineProgress(ShareMenuBuilder builder, l1.Panel header, l1.BaseForm form) {
      // The p7 check makes a repeated call do nothing, and form.B8 runs only when the box was
      // actually removed.
      if (header.p7(builder.progressBox)) {
         header.r8(builder.progressBox);
         form.B8();
      }

   }

   /**
    * This does not touch the header itself; it passes an InlineProgressHideTask built from the
    * same builder, header and form to l1.i_2.c.
    */
   static void onInlineLoaded(ShareMenuBuilder builder, l1.Panel header, l1.BaseForm form, n1.a_2 event) {
      l1.i_2.c(InlineProgressHideTask.create(builder, header, form));
   }

   // Shows the progress indicator while a page is loading; navigation is always allowed.
   static boolean showPageProgress(ShareMenuBuilder builder, l1.q_2 header, l1.y_2 form, String url) {
      // The p7 check keeps a second call during one load from adding progress twice.
      if (!header.p7(builder.progress)) {
         header.U6("East", builder.progress);
         form.B8();
      }

      return true;
   }

   // Removes the progress indicator once the page has loaded.
   static void hidePageProgress(ShareMenuBuilder builder, ui.Panel header, ui.BaseForm form) {
      if (header.p7(builder.progress)) {
         header.r8(builder.progress);
         form.B8();
      }

   }

   /**
    * Same pattern as onInlineLoaded for the standalone page, handing a ClearTask to l1.i_2.c.
    */
   static void onPageLoaded(ShareMenuBuilder builder, ui.Panel header, ui.BaseForm form, n1.a_2 event) {
      l1.i_2.c(ClearTask.create(builder, header, form));
   }

   // Shows the progress box while a page is loading; navigation is always allowed.
   static boolean showInlineProgress(ShareMenuBuilder builder, ui.Panel header, ui.BaseForm form, String url) {
      // Uses progressBox instead of progress; the box exists only once addDetail has run.
      if (!header.p7(builder.progressBox)) {
         header.U6("East", builder.progressBox);
         form.B8();
      }

      return true;
   }

   final void addDetail(String url, l1.q_2 content, l1.q_2 header, l1.y_2 form) {
      // Reuses the browser already placed as child 0 of content. If that child is not an l1.d_2,
      // the cast throws ClassCastException.
      l1.d_2 browser = (l1.d_2)content.K7(0);
      // Built once with a q1.c_2(4, 4) layout and the current progress inside it.
      if (this.progressBox == null) {
         (this.progressBox = new l1.q_2(new q1.c_2(4, 4))).R6(this.progress);
      }

      // When AppState.isSelected is false, nothing is loaded and the no-connection screen goes
      // into the Center of content instead.
      if (AppState.isSelected) {
         browser.E9(url);
         // Each call registers a new predicate and onLoad handler on the same browser. Both are
         // tied to header, which in mode 1 is the header passed to build.
         browser.e9(FilterPredicate.createFilter(this, header, form));
         browser.h9("onLoad", InlineLoadedHandler.create(this, header, form));
      } else {
         content.U6("Center", AppUtils.buildNoConnectionScreen());
      }

   }

   final void showDetail(final l1.y_2 form, String url, final l1.q_2 previous) {
      // Each mode 0 click builds a new page and browser, so visits share nothing but progress.
      final l1.q_2 page = new l1.q_2(new q1.a_2());
      final l1.d_2 browser = new l1.d_2();
      // Saved before form.cb(back) replaces it, so that the back command can restore it.
      final l1.m_2 previousBack = form.K9();
      // Back command: restores the previous back command and slides back to the previous container.
      l1.m_2 back = new l1.m_2("") {
         @Override
         public void H(n1.a_2 event) {
            form.cb(previousBack);
            // The browser is taken off the page and k9 is called on it before the slide back;
            // repeated back presses skip this once it is gone.
            if (page.p7(browser)) {
               page.r8(browser);
               browser.k9();
            }

            // Uses the same m1.d_2.t arguments as the forward x8 call below, except that the
            // boolean is flipped to true.
            form.v8(page, previous, m1.d_2.t(0, true, 400));
         }
      };
      l1.f_2 backButton = new l1.f_2();
      // l1.i_2.x() picks the tablet style, and progress gets the matching style a few lines below.
      backButton.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
      backButton.X7(back);
      backButton.n7('\ue5c4');
      form.cb(back);
      this.progress.m6(!l1.i_2.x() ? "ComandosDetallePlan" : "ComandosDetallePlanTablet");
      l1.n_2.U5(backButton, this.progress);
      l1.q_2 bar = new l1.q_2(new q1.a_2());
      bar.m6("BarraNegra");
      // progress sits East and the back button West, in a bar placed on the page's North side.
      bar.Q6("East", this.progress).Q6("West", backButton);
      page.Q6("North", bar);
      // The page is shown before any URL loads, so the bar and back button appear even on the
      // no-connection path.
      form.x8(previous, page, m1.d_2.t(0, false, 400));
      if (AppState.isSelected) {
         page.U6("Center", browser);
         browser.E9(url);
         // Both handlers are bound to this page's bar, so progress shows and hides there.
         browser.e9(ModelPredicate.create(this, bar, form));
         browser.h9("onLoad", PageLoadedHandler.createHandler(this, bar, form));
      } else {
         page.U6("Center", AppUtils.buildNoConnectionScreen());
      }

   }

   public void build(l1.y_2 form, l1.q_2 previous, l1.q_2 header, l1.q_2 content, boolean whiteIcons) {
      // In mode 0 the buttons go straight into header. In mode 1, header wraps the row as its
      // child 0 and is itself kept in headerHolder for addDetail.
      l1.q_2 buttonRow = header;
      // A one-slot array that the click factories capture. It stays null in mode 0, where the
      // handlers never read it.
      l1.q_2[] headerHolder = new l1.q_2[]{null};
      if (this.mode == 1) {
         headerHolder[0] = header;
         buttonRow = (l1.q_2)header.K7(0);
      }

      // Created before any button, handler or addDetail can use it.
      this.progress = new j0.g_2();
      l1.b0_2 icon;
      l1.f_2 button;
      // Buttons are added only for non-null, non-empty values. In mode 1 the first button is stored
      // in selectedButton and starts with the selected style.
      if (AppState.country != null && !AppState.country.equals("")) {
         // White variants win when whiteIcons is set; otherwise l1.i_2.x() picks the tablet or the
         // phone image.
         icon = whiteIcons ? PushRegistrar.theme.o("web_blanco.png") : (l1.i_2.x() ? PushRegistrar.theme.o("web.png") : PushRegistrar.theme.o("web_phone.png"));
         button = new l1.f_2(icon);
         button.m6(this.mode == 0 ? "botonRecetas" : "botonRecetasSelec");
         // selectedButton is set here in both modes, but only the mode 1 branch of the handlers
         // reads it.
         this.selectedButton = button;
         buttonRow.R6(button);
         // Each factory captures this builder, form, previous, content, headerHolder and the
         // button itself, which a mode 1 click makes the new selection.
         button.z7(WebLinkClickFactory.create(this, form, previous, content, headerHolder, button));
      }

      if (AppState.region != null && !AppState.region.equals("")) {
         icon = whiteIcons ? PushRegistrar.theme.o("twitter_blanco.png") : (l1.i_2.x() ? PushRegistrar.theme.o("twitter.png") : PushRegistrar.theme.o("twitter_phone.png"));
         button = new l1.f_2(icon);
         button.m6("botonRecetas");
         buttonRow.R6(button);
         button.z7(TwitterLinkClickFactory.create(this, form, previous, content, headerHolder, button));
      }

      if (AppState.district != null && !AppState.district.equals("")) {
         icon = whiteIcons ? PushRegistrar.theme.o("telegram_blanco.png") : (l1.i_2.x() ? PushRegistrar.theme.o("telegram.png") : PushRegistrar.theme.o("telegram_phone.png"));
         button = new l1.f_2(icon);
         button.m6("botonRecetas");
         buttonRow.R6(button);
         button.z7(ShareMenuClickFactory.create(this, form, previous, content, headerHolder, button));
      }

      if (AppState.street != null && !AppState.street.equals("")) {
         icon = whiteIcons ? PushRegistrar.theme.o("pinterest_blanco.png") : (l1.i_2.x() ? PushRegistrar.theme.o("pinterest.png") : PushRegistrar.theme.o("pinterest_phone.png"));
         button = new l1.f_2(icon);
         button.m6("botonRecetas");
         buttonRow.R6(button);
         button.z7(PinterestLinkClickFactory.create(this, form, previous, content, headerHolder, button));
      }

      if (AppState.phone != null && !AppState.phone.equals("")) {
         icon = whiteIcons ? PushRegistrar.theme.o("instagram_blanco.png") : (l1.i_2.x() ? PushRegistrar.theme.o("instagram.png") : PushRegistrar.theme.o("instagram_phone.png"));
         button = new l1.f_2(icon);
         button.m6("botonRecetas");
         buttonRow.R6(button);
         button.z7(InstagramLinkClickFactory.create(this, form, previous, content, headerHolder, button));
      }

      if (AppState.email != null && !AppState.email.equals("")) {
         icon = whiteIcons ? PushRegistrar.theme.o("tiktok_blanco.png") : (l1.i_2.x() ? PushRegistrar.theme.o("instagram.png") : PushRegistrar.theme.o("instagram_phone.png"));
         button = new l1.f_2(icon);
         button.m6("botonRecetas");
         buttonRow.R6(button);
         button.z7(TiktokLinkClickFactory.create(this, form, previous, content, headerHolder, button));
      }

      // Mode 1 loads the first link's page at once, matching the button styled as selected.
      if (this.mode == 1) {
         // When country is empty, the first non-empty value in the order region, district, street,
         // phone, email replaces it, and the row's child 0 gets the selected style. Once url is
         // non-empty, later links are skipped. Example: country "", region null, district "t" and
         // street "p" give url "t". If no link is non-empty, url stays as country.
         String url = AppState.country;
         for (String link : new String[]{AppState.region, AppState.district, AppState.street, AppState.phone, AppState.email}) {
            if ((url == null || url.equals("")) && link != null && !link.equals("")) {
               url = link;
               (this.selectedButton = (l1.f_2)buttonRow.K7(0)).m6("botonRecetasSelec");
            }
         }
         // Loads url into content's browser, passing headerHolder[0], the header that build
         // received.
         this.addDetail(url, content, headerHolder[0], form);
      }

      // D8 runs on the row once, after every button has been added.
      buttonRow.D8();
   }
}
