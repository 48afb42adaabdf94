/*
 * Static helpers for a reader app that keeps its editions per language and per screen resolution.
 * They build the language menu and bar and the offline and retry panels, check connectivity, pick
 * the order-file row for the device, load and delete edition data, download edition metadata, draw
 * a touch marker and read a config XML file. State is shared mostly through static fields of
 * AppState, so call order matters: selectIssueFromOrder fills filePath, language, labels,
 * windowTitle and the per-edition maps that loadIssueData, fetchAndOpenIssue and deleteIssueFiles
 * read later. The package-private methods take the same arguments as the listener factories
 * created here and do the work for those events.
 */
package es.telritra;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AppUtils {
    /**
     * checkConnection uses this result: true makes it check again, false makes it return false.
     */
    private static Boolean noInternetDialog(){
       return l1.s_2.wc("Sin Internet", "La aplicación necesita Internet para mostrar este contenido", "Reintentar", "Cancelar");
    }

    /**
     * checkConnection returns this result unchanged when the device is on mobile data and
     * showRetryCheck is set.
     */
    private static Boolean mobileDataDialog(){
       return l1.s_2.wc("Conexión móvil", "¿Quieres continuar con Internet móvil? Podrían cobrarte por esta descarga", "Continuar", "Cancelar");
    }

    /**
     * Creates one button per code in AppState.stringList, in list order, labelled through
     * getLanguageName. Each button gets a LanguageChoiceListener that carries its own code and the
     * form. The list is read only here, so with an empty list the panel gets no buttons. idiomas
     * is only passed on to Cc together with the filled panel.
     */
    public static void buildLanguageMenu(l1.n_2 idiomas, l1.y_2 form){
       l1.s_2 languages = new l1.s_2();
       l1.q_2 lanPanel = new l1.q_2(new q1.b_2(2));
       lanPanel.m6("ContainerPaddingLados");
       for (String lang: AppState.stringList) {
          l1.f_2 elemento = new l1.f_2(getLanguageName(lang));
          // The style name follows the l1.i_2.x() test, which buildLanguageBar and buildRetryPanel
          // also use.
          elemento.m6(l1.i_2.x() ? "BotonMenuTablet": "BotonMenu");
          lanPanel.R6(elemento);
          // Switches the app to the chosen language and reloads the home screen
          elemento.z7(LanguageChoiceListener.create(lang, form));
       }
       languages.V6(lanPanel);

       languages.Cc(idiomas);
    }

    static void switchLanguage(String lang, l1.y_2 form, n1.a_2 evt) {
       // The website code must be set first, because filePath, language and summary are all built
       // from it. Example with deviceId "D/", contentUrl "C/" and lang "en": filePath becomes
       // "D/en/", and language and summary both become "C/en/".
       AppState.website = lang;
       AppState.filePath = AppState.deviceId + AppState.website + "/";
       Hashtable<String, String> hashtable = PushRegistrar.theme.p("L", lang);
       s1.j_2.k().E(hashtable);
       AppState.language = AppState.contentUrl + AppState.website + "/";
       AppState.summary = AppState.contentUrl + AppState.website + "/";
       // Runs only on tap, after the loop of buildLanguageMenu has finished, so clearing the
       // list it iterated does not disturb the iteration.
       AppState.stringList.clear();
       // The cached data of the old language are set to null rather than emptied, so later readers
       // of tableData, responseData or hintList must treat null as not loaded; applyIssueRow sets
       // hintList again.
       AppState.tableData = null;
       AppState.responseData = null;
       AppState.hintList = null;
       s0.w_2.k("idiomaInicia", lang);
       form.tb(m1.d_2.n());
       new SplashScreen().wb();
    }

    /**
     * Builds a bar with a single command labelled "Idiomas" at "Center". Its action is a
     * LanguageBarListener that keeps the command and the form, matching openLanguageMenu, which
     * passes that command on as the idiomas argument of buildLanguageMenu.
     */
    public static l1.q_2 buildLanguageBar(l1.y_2 form){
       l1.q_2 barraSecciones = new l1.q_2(new q1.a_2(2));
       barraSecciones.m6("BarraNegra");
       l1.f_2 arrowLeft = new l1.f_2();
       arrowLeft.s7(1);
       arrowLeft.m6(l1.i_2.x() ? "ComandosDetallePlanTablet" : "ComandosDetallePlan");
       arrowLeft.r7("Idiomas");
       arrowLeft.n7('\ue5d4');
       arrowLeft.z7(LanguageBarListener.create(arrowLeft, form));
       barraSecciones.Q6("Center", arrowLeft);
       return barraSecciones;
    }

    /**
     * The event is not read, and the menu is built again from the current stringList on each call.
     */
    static void openLanguageMenu(l1.f_2 arrowLeft, l1.y_2 form, n1.a_2 evt) {
       buildLanguageMenu(arrowLeft, form);
    }

    /**
     * hotspotsShown is set before the first repaint and cleared in the callback, followed by a
     * repaint so the form redraws without it.
     */
    public static void flashHotspots(l1.y_2 form, int millis) {
       AppState.hotspotsShown = true;
       form.b5();
       new x1.e_2(HotspotsHideTask.create(form)).c(millis, false, form);
    }

    static void hideHotspots(l1.y_2 form) {
       AppState.hotspotsShown = false;
       form.b5();
    }

    /**
     * Walks the entries listed for ruta. It first recurses into every entry for which s0.l_2.e().i
     * holds. Then, when s0.l_2.e().b holds and the thumb filter lets the entry through, it prints
     * the entry as "Eliminado" and passes it to s0.l_2.e().a. It returns false when an IOException
     * is caught here and true otherwise.
     */
    public static boolean deleteFiles(String ruta, Boolean onlyThumb) {
            boolean result = true;

            try{
                for(String file: s0.l_2.e().j(ruta)){
                   // Example: in ruta "X/7_revista" an entry "portada.png" fails this test, while
                   // in "X/portadas" it passes because ruta contains "portada".
                   // "portadaGrande.png" passes here but is always stopped by the next test, in
                   // any folder.
                   if(!file.endsWith("portada.png") || ruta.indexOf("portada") >= 0) {
                      if(!file.endsWith("portadaGrande.png")) {
                         if (s0.l_2.e().i(ruta + "/" + file)) {
                            deleteFiles(ruta + "/" + file, onlyThumb);
                         }
                         if (s0.l_2.e().b(ruta + "/" + file)) {
                            // With onlyThumb false, every entry that gets this far is handed on.
                            // With onlyThumb true, only names containing "Thumb" are:
                            // "p1Thumb.jpg" is handed on and "p1.jpg" is not. The same flag goes
                            // to every nested call.
                            if (!onlyThumb || file.indexOf("Thumb") >= 0) {
                               System.out.println("Eliminado: " + ruta + "/" + file);
                               s0.l_2.e().a(ruta + "/" + file);
                            }
                         }
                      }
                   }
                }
            } catch (IOException ex) {
                System.err.println("ERROR EN " + ruta);
                result = false;
            }

            return result;
        }

    /**
     * Returns the first section number, counting up from avanceSecciones, that has no entry under
     * the edition's "_revista" folder. Along the way it fills AppState.nameList from the stored
     * "secciones" entry and AppState.gridData from the tab-separated "metadata" entry. Stored keys
     * are website + edicion + kind + userName; for example, website "es", edition 7 and user "u1"
     * give "es7seccionesu1". fetchAndOpenIssue stores metadata under the same key pattern.
     */
    public static int loadIssueData(l1.y_2 form, int avanceSecciones, int edicion) {
       AppState.nameList = new String[0];
       String ruta_edicion = AppState.filePath;
       // In this code, AppState.labels is filled only by the merge branches of
       // selectIssueFromOrder, so merged editions are read from the versionText + windowTitle
       // folder instead of AppState.filePath. deleteIssueFiles chooses the folder the same way.
       if(AppState.labels.contains(String.valueOf(edicion))){
          ruta_edicion = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
       }
       if(s0.x_2.g().e(AppState.website + edicion + "secciones" + AppState.userName)){
          try {
             // If this read fails, nameList stays the empty array set above rather than the
             // previous edition's names.
             AppState.nameList = s0.y_2.U(s0.y_2.M(s0.x_2.g().a(AppState.website + edicion + "secciones" + AppState.userName), "UTF8"), ",");
          }catch (IOException ex){

          }
       }
       if(s0.x_2.g().e(AppState.website + edicion + "metadata" + AppState.userName)) {
          s0.d_2 reader = new s0.d_2('\t');
          try {
             AppState.gridData = reader.b(s0.x_2.g().a(AppState.website + edicion + "metadata" + AppState.userName), "UTF8");
             // The scan is capped at gridData.length - 1 steps. Example: avanceSecciones 1,
             // sections 1 and 2 present, 3 missing, 5 rows: it checks 1 and 2, stops at 3 and
             // returns 3. If every section were present, it would stop after 4 steps and return 5.
             int max = AppState.gridData.length - 1;
             int aux2 = 0;
             // Skips the sections that are already downloaded
             while (aux2 < max) {
                if (s0.l_2.e().b(ruta_edicion + edicion+"_revista/" + avanceSecciones)) {
                   avanceSecciones++;
                   aux2++;
                } else {
                   break;
                }
             }
             // Only the stored entry is removed; the parsed rows stay in AppState.gridData.
             if(AppState.deleteMetadataAfterLoad) {
                s0.x_2.g().c(AppState.website + edicion + "metadata" + AppState.userName);
             }
          } catch (IOException ex) {
             // gridData is null both when the metadata entry is missing and when reading it fails,
             // so callers must check for null before using the rows.
             AppState.gridData = null;
          }
       }else{
          AppState.gridData = null;
       }

       return avanceSecciones;
    }

    // Picks the row of the order file that matches this device and loads its editions
    public static List<String> selectIssueFromOrder() {
       int aux;
       AppState.searchText = null;
       Boolean selected_array = false;
       Boolean appended = false;
       // Both orientations are built so a row matches either way round: with l1.i_2.m() 768 and
       // l1.i_2.l() 1024, both "768x1024" and "1024x768" count as this device.
       String dimension_device = l1.i_2.m() + "x" + l1.i_2.l();
       String dimension_device2 = l1.i_2.l() + "x" + l1.i_2.m();

       // labels is replaced on every call, so only ids merged during this call send later loads
       // and deletions to the windowTitle folder.
       AppState.labels = new ArrayList<String>();

       System.out.println("*** Device is " + dimension_device + " ***");

       s0.d_2 reader = new s0.d_2( '\t');
       // groupIds is emptied before any row is read, so marks from an earlier call are gone even
       // if no row is applied.
       AppState.groupIds.clear();
       try {
          String[][] c = reader.b(s0.x_2.g().a(AppState.website+"_orden" + AppState.userName), "UTF8");
          // When the reader returns null, the stored entry is removed if present, and null is
          // returned without touching hintList.
          if(c == null){
             if(s0.x_2.g().e(AppState.website+"_orden" + AppState.userName)) {
                s0.x_2.g().c(AppState.website + "_orden" + AppState.userName);
             }
             return null;
          }
          // Only rows 0 to length - 2 are compared by the loops below, so with a single row
          // nothing matches.
          int max = c.length-1;
          for(aux = 0; aux < max; aux++) {
             // The first row flagged "true" in column 4 wins, whatever its resolution; only rows
             // with more than four columns are tested.
             if (c[aux].length > 4 && c[aux][4].equals("true")) {
                selected_array = true;
                AppState.searchText = c[aux][0];
                AppState.hintList = applyIssueRow(c, aux);
                break;
             }
          }

          if(!selected_array) {
             for (aux = 0; aux < max; aux++) {
                if (c[aux][0].equals(dimension_device) || c[aux][0].equals(dimension_device2)) {
                   appended = true;
                   AppState.hintList = applyIssueRow(c, aux);
                   AppState.searchText = c[aux][0];
                   break;
                }
             }
          }else{
             // With a flagged row already applied, the first row matching the device is used only
             // for merging. If its resolution equals the flagged row's, nothing is merged, but
             // appended is still set, so the fallback below is skipped.
             for (aux = 0; aux < max; aux++) {
                if (c[aux][0].equals(dimension_device) || c[aux][0].equals(dimension_device2)) {
                   appended = true;
                   if (!c[aux][0].equals(AppState.searchText)) {
                      AppState.windowTitle = c[aux][0];
                      String[] aux2 = c[aux];
                      for (String idEdicion : z1.l_2.d(aux2[1], ",")) {
                         AppState.labels.add(idEdicion);
                      }

                      if (!s0.l_2.e().b(AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/")) {
                         s0.l_2.e().k(AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/");
                      }

                      // For each merged id, its old entries in the six maps and in groupIds are
                      // dropped. They are then refilled only from items of this row whose part
                      // before "=" equals the id, so items naming other ids are ignored. An id
                      // that is not a decimal integer makes Integer.parseInt throw; the generic
                      // catch below then swallows the error after part of the state has changed.
                      for (String idEdicion: AppState.labels) {

                         if (AppState.hintMap.containsKey(Integer.parseInt(idEdicion))) {
                            AppState.hintMap.remove(Integer.parseInt(idEdicion));
                         }

                         if (AppState.iconMap.containsKey(Integer.parseInt(idEdicion))) {
                            AppState.iconMap.remove(Integer.parseInt(idEdicion));
                         }

                         if (AppState.textMap.containsKey(Integer.parseInt(idEdicion))) {
                            AppState.textMap.remove(Integer.parseInt(idEdicion));
                         }

                         if (AppState.colorMap.containsKey(Integer.parseInt(idEdicion))) {
                            AppState.colorMap.remove(Integer.parseInt(idEdicion));
                         }

                         if (AppState.imageMap.containsKey(Integer.parseInt(idEdicion))) {
                            AppState.imageMap.remove(Integer.parseInt(idEdicion));
                         }

                         if (AppState.nameMap.containsKey(Integer.parseInt(idEdicion))) {
                            AppState.nameMap.remove(Integer.parseInt(idEdicion));
                         }

                         if (AppState.groupIds.contains(Integer.parseInt(idEdicion))) {
                            // Removal goes through indexOf because an int argument to List.remove
                            // is taken as a position, not a value; only the first occurrence is
                            // removed.
                            AppState.groupIds.remove(AppState.groupIds.indexOf(Integer.parseInt(idEdicion)));
                         }

                         if (c[aux].length > 2) {
                            for (String item : s0.y_2.U(c[aux][2], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     AppState.hintMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                  }
                               }
                            }
                         }

                         if (c[aux].length > 3) {
                            for (String item : s0.y_2.U(c[aux][3], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     AppState.iconMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                  }
                               }
                            }
                         }

                         if (c[aux].length > 5) {
                            for (String item : s0.y_2.U(c[aux][5], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     AppState.nameMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                  }
                               }
                            }
                         }

                         if (c[aux].length > 6) {
                            for (String item : s0.y_2.U(c[aux][6], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     if (s0.y_2.U(item, "=")[1].equals("true")) {
                                        AppState.groupIds.add(Integer.parseInt(s0.y_2.U(item, "=")[0]));
                                     }
                                  }
                               }
                            }
                         }

                         if (c[aux].length > 7) {
                            for (String item : s0.y_2.U(c[aux][7], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     AppState.textMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                  }
                               }
                            }
                         }

                         if (c[aux].length > 8) {
                            for (String item : s0.y_2.U(c[aux][8], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     AppState.colorMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                  }
                               }
                            }
                         }

                         if (c[aux].length > 9) {
                            for (String item : s0.y_2.U(c[aux][9], ".-")) {
                               if (item.indexOf("=") > -1) {
                                  if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                     AppState.imageMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                  }
                               }
                            }
                         }

                      }
                   }
                   break;
                }
             }

          }

          // No row for this device: fall back to the first known resolution found
          if((!selected_array || AppState.searchText != null) && !appended){
             for(String resolucion: AppState.fallbackResolutions) {
                for (aux = 0; aux < max; aux++) {
                   if (c[aux][0].equals(resolucion)) {
                      // With no main row yet, this row becomes the main row. If it equals the
                      // resolution already applied, it is applied again, which empties groupIds
                      // and reparses it. Any other resolution is merged the same way as the device
                      // row above.
                      if(AppState.searchText == null){
                         System.err.println("*** Falling back to "+resolucion+" ***");
                         AppState.searchText = c[aux][0];
                         AppState.hintList = applyIssueRow(c, aux);
                         appended = true;
                      }else{
                         if(c[aux][0].equals(AppState.searchText)){
                            AppState.hintList = applyIssueRow(c, aux);
                            appended = true;
                         }else{
                            AppState.windowTitle = c[aux][0];
                            String[] aux2 = c[aux];
                            for (String idEdicion : z1.l_2.d(aux2[1], ",")) {
                               AppState.labels.add(idEdicion);
                            }

                            if (!s0.l_2.e().b(AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/")) {
                               s0.l_2.e().k(AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/");
                            }

                            for (String idEdicion: AppState.labels) {

                               if (AppState.hintMap.containsKey(Integer.parseInt(idEdicion))) {
                                  AppState.hintMap.remove(Integer.parseInt(idEdicion));
                               }

                               if (AppState.iconMap.containsKey(Integer.parseInt(idEdicion))) {
                                  AppState.iconMap.remove(Integer.parseInt(idEdicion));
                               }

                               if (AppState.textMap.containsKey(Integer.parseInt(idEdicion))) {
                                  AppState.textMap.remove(Integer.parseInt(idEdicion));
                               }

                               if (AppState.colorMap.containsKey(Integer.parseInt(idEdicion))) {
                                  AppState.colorMap.remove(Integer.parseInt(idEdicion));
                               }

                               if (AppState.imageMap.containsKey(Integer.parseInt(idEdicion))) {
                                  AppState.imageMap.remove(Integer.parseInt(idEdicion));
                               }

                               if (AppState.nameMap.containsKey(Integer.parseInt(idEdicion))) {
                                  AppState.nameMap.remove(Integer.parseInt(idEdicion));
                               }

                               if (AppState.groupIds.contains(Integer.parseInt(idEdicion))) {
                                  AppState.groupIds.remove(AppState.groupIds.indexOf(Integer.parseInt(idEdicion)));
                               }

                               if (c[aux].length > 2) {
                                  for (String item : s0.y_2.U(c[aux][2], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           AppState.hintMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                        }
                                     }
                                  }
                               }

                               if (c[aux].length > 3) {
                                  for (String item : s0.y_2.U(c[aux][3], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           AppState.iconMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                        }
                                     }
                                  }
                               }

                               if (c[aux].length > 5) {
                                  for (String item : s0.y_2.U(c[aux][5], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           AppState.nameMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                        }
                                     }
                                  }
                               }

                               if (c[aux].length > 6) {
                                  for (String item : s0.y_2.U(c[aux][6], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           if (s0.y_2.U(item, "=")[1].equals("true")) {
                                              AppState.groupIds.add(Integer.parseInt(s0.y_2.U(item, "=")[0]));
                                           }
                                        }
                                     }
                                  }
                               }

                               if (c[aux].length > 7) {
                                  for (String item : s0.y_2.U(c[aux][7], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           AppState.textMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                        }
                                     }
                                  }
                               }

                               if (c[aux].length > 8) {
                                  for (String item : s0.y_2.U(c[aux][8], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           AppState.colorMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                        }
                                     }
                                  }
                               }

                               if (c[aux].length > 9) {
                                  for (String item : s0.y_2.U(c[aux][9], ".-")) {
                                     if (item.indexOf("=") > -1) {
                                        if (idEdicion.equals(s0.y_2.U(item, "=")[0])) {
                                           AppState.imageMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                                        }
                                     }
                                  }
                               }

                            }
                        }

                        appended = true;
                     }

                     break;
                  }
               }
               // Every branch above sets appended once a row with the resolution is found, so the
               // outer loop ends at the first fallback resolution present in the file.
               if(appended){
                  break;
               }
            }
         }
       }catch (IOException ex){
          // On an IOException, j0.s_2.n is called with fixed arguments. Any other exception, such
          // as a NumberFormatException from a non-numeric id, only prints the entry key, and
          // AppState fields already set stay set.
          System.err.println("ERROR METADATA");
          j0.s_2.n("UNDEFINED ERROR", 3000);
       }catch (Exception ex){
          System.err.println("ERROR " + AppState.website+"_orden" + AppState.userName);
       }
       // If no row was applied, this is whatever hintList held before the call, such as null after
       // switchLanguage.
       return AppState.hintList;
    }

    public static l1.q_2 buildNoConnectionScreen(){
       // beginLoading sets AppState.isFirstRun, so checkConnection returns true without checking
       // until access$1600 clears the flag.
       AppUtils.beginLoading();
       l1.q_2 noConnection = new l1.q_2(new q1.b_2(2));
       noConnection.m6("ContainerPersona");
       l1.g0_2 textConn = new l1.g0_2("Sin conexión a Internet");
       textConn.m6("LabelPersona");
        l1.q_2 textPanel = q1.c_2.o(textConn);

       l1.g0_2 textCheck = new l1.g0_2("Comprueba tu dispositivo");
       textCheck.m6("Invisible");
       l1.q_2 checkPanel = q1.c_2.o(textCheck);

       noConnection.R6(textPanel).R6(checkPanel);
        q1.a_2 mainLayout = new q1.a_2();
        mainLayout.F(2);
        l1.q_2 mainContainer = new l1.q_2(mainLayout);
        mainContainer.U6("Center", noConnection);
        return mainContainer;
    }

    /**
     * Maps the status to one of four strings; a NullPointerException while reading it counts as
     * "Disconnected". checkConnection tests only "Disconnected" and "mobile", so "wifi" and
     * "unavailable" both count as connected there.
     */
    private static String getConnectionType() {
       w3.a_2.a_3 connectionStatus;
       String result;
       try {
          connectionStatus = w3.a_2.b();
          switch (connectionStatus) {
             case DISCONNECTED:
                result = "Disconnected";
                break;
             case WIFI:
                result = "wifi";
                break;
             case MOBILE:
                result = "mobile";
                break;
             default:
                result = "unavailable";
                break;
          }
       }catch (NullPointerException ex){
          result = "Disconnected";
       }
       return result;
    }

    public static void fetchAndOpenIssue(final ui.Button boton, final int half) {
        // For a non-null boton, a j0.g_2 styled "Invisible" is handed with the button to the
        // parent's v8, and dataStore.B8 is called. onMetadataDownloaded calls dataStore.t9 under
        // the same null test, so the two calls stay paired.
        if(boton != null) {
           l1.n_2 loadingAux = new j0.g_2();
           loadingAux.m6("Invisible");
           l1.n_2.U5(boton, loadingAux);
           boton.getParent().v8(boton, q1.c_2.o(loadingAux), null);
           AppState.dataStore.B8();
        }

        // The base is AppState.language unless the selected edition is among the merged labels.
        // Example: contentUrl "C/", website "es", userName "u1", windowTitle "768x1024",
        // selectedId 12 give "C/es/u1/768x1024/12_revista/metadata.csv", stored as
        // "es12metadatau1", which is the key loadIssueData reads.
        String ruta = AppState.language;
       if(AppState.labels.contains(String.valueOf(AppState.selectedId))){
          String prefix = !AppState.userName.equals("") ? AppState.userName + "/" : "";
          ruta = AppState.contentUrl + AppState.website + "/" + prefix + AppState.windowTitle + "/";
       }
       // Downloads the edition metadata, marks the book as downloaded and opens it
       s0.y_2.q(ruta + AppState.selectedId + "_revista/metadata.csv", AppState.website + AppState.selectedId + "metadata" + AppState.userName, MetadataDownloadListener.create(boton, half));
    }

    /**
     * Sets offset and calls loadIssueData(null, 1, selectedId) only for its effects on nameList
     * and gridData; the returned number is dropped. TRUE is then put in checkStates at the
     * position filterMap gives for selectedId, and the list is stored under website + userName +
     * "LibrosDescargados". A NullPointerException there, for example from a missing filterMap
     * entry unboxed to int, skips only that step; MagazineScreen(0) still opens.
     */
    static void onMetadataDownloaded(ui.Button boton, int half, n1.a_2 evt) {
          if (boton != null) {
             AppState.dataStore.t9();
          }
          AppState.offset = half;
          loadIssueData(null, 1, AppState.selectedId);
          try {
             AppState.checkStates.set((Integer) AppState.filterMap.get(AppState.selectedId), Boolean.TRUE);
             s0.x_2.g().k(AppState.website + AppState.userName + "LibrosDescargados", AppState.checkStates);
          } catch (NullPointerException ex) {
          }
          new MagazineScreen(0).wb();
    }

    public static void setupListeners(final l1.y_2 form) {
       // Every listener gets the same array objects, so a write to a slot in one callback is seen
       // by the others and by the painter. A plain int or Boolean argument would be copied into
       // each listener instead.
       final Boolean[] isTouching = { false };
       // The marker image is built once, sized from l1.i_2.k() / 3, and reused on every paint.
       final l1.b0_2[] img_obj = {l1.x_2.n0('\ue1b3', s1.j_2.k().h("botonInvisible"), l1.i_2.k() / 3)};
       final int[] oldX = {0};
       final int[] oldY = {0};

        form.g0(TouchPressListener.create(oldX, oldY, isTouching, form));
        form.f0(TouchDragListener.create(oldX, oldY, form));
        form.h0(TouchReleaseListener.create(isTouching, form));
       // Draws the touch marker over the form while the finger is down
       form.kb(TouchMarkerPainter.create(isTouching, img_obj, oldX, oldY));
    }

    static void onTouchPress(int[] oldX, int[] oldY, Boolean[] isTouching, l1.y_2 form, n1.a_2 evt) {
           oldX[0] = evt.f();
           oldY[0] = evt.g();
           isTouching[0] = Boolean.TRUE;
           form.b5();
    }

    static void onTouchDrag(int[] oldX, int[] oldY, l1.y_2 form, n1.a_2 evt) {
           oldX[0] = evt.f();
           oldY[0] = evt.g();
           form.b5();
    }

    static void onTouchRelease(Boolean[] isTouching, l1.y_2 form, n1.a_2 evt) {
        // isTouching is not cleared here. TouchMarkerHideTask and 300 are handed to x1.e_2.c, and
        // hideTouchMarker is the method that sets the flag false and calls b5.
        new x1.e_2(TouchMarkerHideTask.create(isTouching, form)).c(300, false, form);
    }

    static void hideTouchMarker(Boolean[] isTouching, ui.BaseForm form) {
           isTouching[0] = Boolean.FALSE;
           form.b5();
    }

    /**
     * Draws only while isTouching holds, centred on the last point. The left edge is oldX - I()/2,
     * so oldX 200 with I() 60 gives 170; the top is oldY - y()/2. The Z(150) and Z(255) calls
     * bracket the draw so that 255 is the value left for later painting.
     */
    static void paintTouchMarker(Boolean[] isTouching, l1.b0_2[] img_obj, int[] oldX, int[] oldY, l1.z_2 graphics, o1.i_2 rect) {
          if (isTouching[0]) {
             graphics.Z(150);
             graphics.f0(g0.a_2.c);
             l1.b0_2 touchImage = img_obj[0];
             graphics.i(touchImage, oldX[0] - touchImage.I() / 2, oldY[0] - img_obj[0].y() / 2);
             graphics.Z(255);
          }
    }

    public static boolean deleteIssueFiles(int edicion) {
     // The stored "secciones" entry is removed before the files. The folder is chosen as in
     // loadIssueData, and deleteFiles runs with onlyThumb false, so only the cover names are held
     // back. Example: filePath "D/es/768x1024/" and edition 7 give "D/es/768x1024/7_revista".
     s0.x_2.g().c(AppState.website + edicion + "secciones" + AppState.userName);

     String ruta_edicion = AppState.filePath;
     if(AppState.labels.contains(String.valueOf(edicion))){
        ruta_edicion = AppState.deviceId + AppState.website + "/" + AppState.versionText + AppState.windowTitle + "/";
     }
     return deleteFiles(ruta_edicion + edicion + "_revista", false);
    }

    /**
     * While busy is set, this returns true without checking. It returns false when the no-Internet
     * dialog is cancelled, and checks again on retry. On mobile data with showRetryCheck, the
     * dialog's answer is returned. Busy is cleared before each return.
     */
    public static boolean checkConnection(l1.y_2 form, Boolean showRetryCheck){
       // isFirstRun is also the flag that beginLoading sets and access$1600 clears, so a check
       // made while an access request is pending returns true at once.
       if(AppState.isFirstRun) return true;

       AppState.isFirstRun = true;
       Boolean hasClick = true;
       if(getConnectionType().equals("Disconnected")){
          if(noInternetDialog()){
             AppState.isFirstRun = false;
             // Each retry clears the flag and calls this method again, so repeated retries nest
             // one call deeper until the connection returns or the dialog is cancelled.
             return checkConnection(form, showRetryCheck);
          }else{
             AppState.isFirstRun = false;
             return false;
          }
       } else if(showRetryCheck && getConnectionType().equals("mobile")){
          hasClick = mobileDataDialog();
       }
       AppState.isFirstRun = false;
       return hasClick;
    }

    /**
     * Applies row aux as the main row. It empties groupIds, rebuilds filePath and language from
     * column 0, and calls s0.l_2.e().k when b does not hold for the folder. It then puts every
     * "id=value" item of columns 2, 3, 5, 7, 8 and 9 into its map, and adds the "id=true" items of
     * column 6 to groupIds. Unlike the merge in selectIssueFromOrder, no entries are removed
     * first, so entries for ids of earlier rows stay.
     */
    private static List<String> applyIssueRow(String[][] c, int aux) {
       System.out.println("CREANDO: " + c[aux][0]);
       AppState.groupIds.clear();
       AppState.filePath = AppState.deviceId + AppState.website + "/" + AppState.versionText + c[aux][0] + "/";
       if(!s0.l_2.e().b(AppState.filePath)){
          s0.l_2.e().k(AppState.filePath);
       }

       String prefix = AppState.userName.equals("") ? "" : AppState.userName + "/";
       AppState.language = AppState.contentUrl + AppState.website + "/" + prefix + c[aux][0] + "/";

       // The first and second elements from s0.y_2.U become maxItems and pageSize. A non-numeric
       // element makes Integer.parseInt throw, which ends selectIssueFromOrder through its generic
       // catch.
       String[] ScreenDimension = s0.y_2.U(c[aux][0], "x");
       AppState.maxItems = Integer.parseInt(ScreenDimension[0]);
       AppState.pageSize = Integer.parseInt(ScreenDimension[1]);

       if(c[aux].length > 2) {
          for (String item : s0.y_2.U(c[aux][2], ".-")) {
             if(!item.equals(""))
                AppState.hintMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
          }
       }

       if(c[aux].length > 3) {
          for (String item : s0.y_2.U(c[aux][3], ".-")) {
             if(!item.equals("")) {
                AppState.iconMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
             }
          }
       }

       if(c[aux].length > 5) {
          for (String item : s0.y_2.U(c[aux][5], ".-")) {
             if(!item.equals("")) {
                if (item.indexOf("=") > -1) {
                   AppState.nameMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                }
             }
          }
       }

       if(c[aux].length > 6) {
          for (String item : s0.y_2.U(c[aux][6], ".-")) {
             if(!item.equals("")) {
                if (item.indexOf("=") > -1) {
                   if (s0.y_2.U(item, "=")[1].equals("true")) {
                      AppState.groupIds.add(Integer.parseInt(s0.y_2.U(item, "=")[0]));
                   }
                }
             }
          }
       }

       if(c[aux].length > 7) {
          for (String item : s0.y_2.U(c[aux][7], ".-")) {
             if(!item.equals("")) {
                if (item.indexOf("=") > -1) {
                   AppState.textMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                }
             }
          }
       }

        if(c[aux].length > 8) {
           for (String item : s0.y_2.U(c[aux][8], ".-")) {
             if(!item.equals("")){
                if (item.indexOf("=") > -1) {
                   AppState.colorMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                }
             }
           }
        }

       if(c[aux].length > 9) {
          for (String item : s0.y_2.U(c[aux][9], ".-")) {
             if(!item.equals("")){
                if (item.indexOf("=") > -1) {
                   AppState.imageMap.put(Integer.parseInt(s0.y_2.U(item, "=")[0]), s0.y_2.U(item, "=")[1]);
                }
             }
          }
       }

       // Arrays.asList returns a fixed-size list backed by the array, so ids cannot later be added
       // to or removed from hintList.
       return AppState.hintList = java.util.Arrays.asList(z1.l_2.d(c[aux][1], ","));
    }

    /**
     * Opens the busy window that checkConnection honours, then asks AccessChecker for access with
     * the shared BooleanResultListener instance.
     */
    public static void beginLoading(){
       AppState.isFirstRun = true;
       AccessChecker.requestAccess(BooleanResultListener.getInstance());
    }

    /**
     * Closes the window opened by beginLoading: the answer goes into isSelected and isFirstRun is
     * cleared. When access is refused and a stored "Allowed" text is non-empty, it is passed to
     * l1.s_2.wc under "Atención" and l1.i_2.i() is called; an empty text skips both.
     */
    static void access$1600(Boolean allowed) {
          AppState.isSelected = allowed;
          AppState.isFirstRun = false;
          if (!AppState.isSelected && s0.x_2.g().e("Allowed")) {
             String message = (String) s0.x_2.g().i("Allowed");
             if (!message.equals("")) {
                l1.s_2.wc("Atención", message, "Ok", null);
                l1.i_2.i();
             }
          }
    }

    /**
     * tabs.ea(true) runs only when isSynced is false. PanelsCloseTask is handed to
     * contentPanel.n1().h instead of calling slideOutPanels directly here.
     */
    public static void closePanels(l1.y_2 current, l1.v0_2 tabs) throws IndexOutOfBoundsException{
       if(!AppState.isSynced) {
          tabs.ea(true);
       }
       // Slides the two section panels out of view and removes them
       AppState.contentPanel.n1().h(PanelsCloseTask.create(current));
    }

    static void slideOutPanels(ui.BaseForm current) {
       // Needs at least three children, child 0 staying and children 1 and 2 being the panels;
       // with fewer, it returns without resetting isLoading or currentIndex. The panels get s6
       // with their own B1() in opposite signs. Their two u7 animations are joined by m1.e_2.a and
       // handed to n1().d.
       if (AppState.contentPanel.M7() < 3) {
          return;
       }
       l1.q_2 leftPanel = (l1.q_2) AppState.contentPanel.K7(1);
       l1.q_2 rightPanel = (l1.q_2) AppState.contentPanel.K7(2);
       AppState.contentPanel.B8();
       rightPanel.s6(rightPanel.B1());
       rightPanel.d6(true);
       m1.e_2 rightAnimation = current.u7(300, 255, RightSlideEndTask.get());
       leftPanel.s6(-leftPanel.B1());
       leftPanel.d6(true);
       m1.e_2 slideAnimation = m1.e_2.a(current.u7(300, 255, LeftSlideEndTask.getInstance()), rightAnimation);
       AppState.contentPanel.n1().d(slideAnimation);
       // Both calls read M7() afresh, so each acts on whichever child is last at that moment.
       AppState.contentPanel.r8(AppState.contentPanel.K7(AppState.contentPanel.M7() - 1));
       AppState.contentPanel.r8(AppState.contentPanel.K7(AppState.contentPanel.M7() - 1));
       AppState.contentPanel.B8();
       AppState.isLoading = false;
       AppState.currentIndex = 0;
    }

    // The completions of the two slide animations: nothing is left to do when they end.
    static void onRightSlideEnd() {
    }

    static void onLeftSlideEnd() {
    }

    /**
     * Builds a column of an icon label, two text lines and a "Reintentar" button, with styles
     * following l1.i_2.x(). The k1 value is half of current.B1() minus half of lista.b2(): with
     * 1000 and 400 it is 500 - 200 = 300. The button's handler carries showRetry, the same flag
     * onRetry and restart take.
     */
    public static l1.q_2 buildRetryPanel(l1.y_2 current, boolean showRetry){
     l1.g0_2 lConn = new l1.g0_2();
     lConn.m6("LabelPersona");
     l1.x_2.A0(lConn, '\ue1d0', 15.0F);

     l1.g0_2 lprueba = new l1.g0_2("Huy, no hay conexión");

     lprueba.m6(l1.i_2.x() ? "LabelPersona" : "LabelPersonaMini");

     l1.g0_2 lprueba3 = new l1.g0_2("Comprueba si tienes acceso a Internet");

     lprueba3.m6(l1.i_2.x() ? "LabelPersonaMini" : "LabelPersonaPhone");

     l1.f_2 boton = new l1.f_2("Reintentar");
     boton.m6("BotonPersona");

     l1.q_2 lista = new l1.q_2(new q1.b_2(2));

     lista.S6(q1.c_2.o(lConn),
     q1.c_2.o(lprueba),
     q1.c_2.o(lprueba3),
     q1.c_2.o(boton));

     lista.m1().l1((byte) 0);
     lista.m1().k1((current.B1() / 2) - (lista.b2() / 2));

     boton.z7(RetryListener.createHandler(showRetry));

     return lista;
    }

    static void onRetry(boolean showRetry, events.ActionEvent evt) {
     // The event is not read; only the showRetry fixed when the panel was built reaches RetryTask.
     l1.i_2.c(RetryTask.create(showRetry));
    }

    static void restart(boolean showRetry) {
     // showRetry chooses the target form: MagazineHomeScreen when true, SplashScreen otherwise.
        if (showRetry) {
           new MagazineHomeScreen().wb();
        } else {
           new SplashScreen().wb();
        }
    }

    /**
     * Codes not listed, such as "it", get "Español", the same label as "es"; "ch" is matched
     * exactly as written.
     */
    private static String getLanguageName(String lang) {
       String lang_name;
       switch (lang){
          case "es":
             lang_name = "Español";
             break;
          case "en":
             lang_name = "Inglés";
             break;
          case "ru":
             lang_name = "Ruso";
             break;
          case "ch":
             lang_name = "Chino";
             break;
          case "fr":
             lang_name = "Francés";
             break;
          case "nl":
             lang_name = "Holandés";
             break;
          case "pt":
             lang_name = "Portugués";
             break;
          case "de":
             lang_name = "Alemán";
             break;
          default:
             lang_name = "Español";
             break;
       }
       return lang_name;
    }

    /**
     * Loops i from 0 below element.k() and looks only at children whose own k() is above 0,
     * matching each by the start of its toString() text. Recognised properties are read and not
     * descended into; any other child is searched recursively, so a property may sit at any depth.
     * A flag is true when the text contains "'true'" anywhere. Properties that are absent leave
     * their AppState fields unchanged.
     */
    private static void parseConfig(b2.a_2 element) throws NullPointerException {
       for(int i=0; i<element.k(); i++) {
          b2.a_2 item = element.e(i);
          if(item.k() > 0) {
             if (item.toString().startsWith("<void property='incluyePlanes'>")) {
                if (item.toString().indexOf("'true'") > -1) {
                   AppState.showPlanes = true;
                } else {
                   AppState.showPlanes = false;
                }
             } else if (item.toString().startsWith("<void property='incluyeCook'>")) {
                if (item.toString().indexOf("'true'") > -1) {
                   AppState.showRecipes = true;
                } else {
                   AppState.showRecipes = false;
                }
             } else if (item.toString().startsWith("<void property='incluyeLibreria'>")) {
                if (item.toString().indexOf("'true'") > -1) {
                   AppState.showShelf = true;
                } else {
                   AppState.showShelf = false;
                }
             } else if (item.toString().startsWith("<void property='suscripciones'>")) {
                // Only the first child of "suscripciones" is read, and only when its own k() is
                // above 0; loadConfig treats the result as a comma-separated list.
                b2.a_2 object = item.e(0);
                if(object.k() > 0) {
                   AppState.buttonLabel = object.toString();
                   AppState.buttonLabel = z1.l_2.a(AppState.buttonLabel, "<string>", "");
                   AppState.buttonLabel = z1.l_2.a(AppState.buttonLabel, "</string>", "");
                   AppState.buttonLabel = z1.l_2.a(AppState.buttonLabel, "\n", "");
                   AppState.buttonLabel = z1.l_2.a(AppState.buttonLabel, "'", "").trim();
                }
             } else if (item.toString().startsWith("<void property='tituloApp'>")) {
                // Unlike "suscripciones", this has no child check, so appTitle is set whenever the
                // property appears.
                AppState.appTitle = item.toString();
                AppState.appTitle = z1.l_2.a(AppState.appTitle, "<void property='tituloApp'>", "");
                AppState.appTitle = z1.l_2.a(AppState.appTitle, "</void>", "");
                AppState.appTitle = z1.l_2.a(AppState.appTitle, "<string>", "");
                AppState.appTitle= z1.l_2.a(AppState.appTitle, "</string>", "");
                AppState.appTitle = z1.l_2.a(AppState.appTitle, "\n", "");
                AppState.appTitle= z1.l_2.a(AppState.appTitle, "'", "").trim();
             } else {
                parseConfig(item);
             }
          }
       }
    }

    public static void loadConfig(String archivo){
       // Runs only when s0.l_2.e().b holds for archivo. The stream is read as UTF-8, and the
       // finally block closes it even when parsing throws. An IOException is ignored silently and
       // a NullPointerException prints a message; in both cases, fields set before the failure
       // stay set.
       if(s0.l_2.e().b(archivo)){
          try {
             InputStream in = s0.l_2.e().l(archivo);
             try {
                InputStreamReader isr = new InputStreamReader(in, "UTF-8");
                b2.a_2 rootObj = new b2.c_2().m(isr);

                // parseConfig writes only the fields it finds, so a file without "suscripciones"
                // keeps the buttonLabel from an earlier load, and the check below uses that value.
                parseConfig(rootObj);
                // Restricted (preview) mode while the store finds none of the listed subscriptions.
                AppState.isSorted = AppState.buttonLabel != null && !AppState.buttonLabel.isEmpty()
                      && !com.codename1.payment.Purchase.getInAppPurchase().isSubscribed(z1.l_2.d(AppState.buttonLabel, ","));
             } finally {
                if (in != null) {
                   in.close();
                }
             }
          } catch (IOException ioe) {

          } catch (NullPointerException ex){
             System.err.println("Error leyendo configuración");
          }
       }
    }
}
