/*
 * Holds the app's shared state as public static fields that any class reads and writes directly;
 * AppState has no methods and is never instantiated for its state. Most fields start at Java
 * defaults of false, 0 or null and must be assigned before use. Only isActive (true), searchQuery
 * (an empty string), counter, pendingNames (an empty list), privacyUrl and deviceId get values
 * when the class is initialized.
 */
package es.telritra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

public class AppState {

    /**
     * isActive alone starts true; isReversed, isAnimated and isLocked start false.
     */
    public static boolean isActive = true,isReversed,isAnimated, isLocked ;
    public static int depth, maxItems, pageSize, pageIndex, columnCount, loadCount, queryIndex, currentIndex, offset;
    public static String lastUrl, searchQuery = "", email, searchText, phone, summary,
            street, district, zip, city, region, country, language, userName, buttonLabel,
         versionText, errorMessage, versionLabels,
            website,contentUrl;
    /**
     * Read once, when AppState is first initialized; if this call throws, initialization fails and
     * every later use of AppState throws NoClassDefFoundError.
     */
    public static String deviceId = s0.l_2.e().c();
    public static String privacyUrl = "https://www.magazine.example/aviso-legal-y-politica-de-privacidad/";
    public static String baseUrl;
    public static l1.y_2 reportsForm;
    public static l1.q_2 contentPanel, secondaryNode;

    public static String[][] tableData;
    public static l1.b0_2 responseData;

    public static Boolean lastResult;

    public static x1.e_2 activeView;

    public static j0.i_2 session;
    public static l1.s_2 dataStore;

    public static a1.e_2 currentItem;
    /**
     * pendingNames starts as an empty list, but hintList on the same line starts null.
     */
    public static List<String> pendingNames = new ArrayList<>(), hintList;
    public static String[] selectedTag, labelArray;
    public static String[][] gridData;
    public static String windowTitle;
    public static boolean isReady, isLoaded, isMuted, isDebug, isBusy, isEnabledFlag,
            isChanged, isOpen, isFirstRun, hasUpdate, isVisible, isEnabled, isLoading, hotspotsShown,
            isSelected, isRunning, isSorted, isPaused, isHidden, isSaved, isSynced, touchMarker;
    public static List<String> labels;
    public static int counter = 0, focusIndex,selectedId, counterIndex, selectedIndex,
            groupIndex;
    /**
     * Raw HashMap, so its keys and values are unchecked Objects.
     */
    public static HashMap filterMap;

    /**
     * Every list in this declaration starts null.
     */
    public static ArrayList<Integer> checkedItems, selectedIds, allIds, visibleIds, tempIds,
                tagIds, pendingIds, idList,groupIds,addButtonIds,sceneIds,removedIds,
        parentIds;
    public static HashMap<Integer, String> hintMap, colorMap, textMap, imageMap, iconMap;
    public static HashMap<Integer, Integer> idMap;
    /**
     * Unlike the HashMaps here, a Hashtable rejects null keys and null values with
     * NullPointerException.
     */
    public static Hashtable<Integer, a1.e_2> itemTable;

    public static MagazineInfo settings;

    public static ArrayList<String> textList;
    public static ArrayList<String> stringList;

    public static ArrayList<Boolean> checkStates;
    public static HashMap<Object, ArrayList<Object>> childMap;
    public static HashMap<String, Boolean> flagMap;

    public static HashMap<Integer, String> nameMap;

    public static String filePath, appTitle;
    public static String[] nameList;
    public static List<String> fallbackResolutions;
    public static boolean showShelf, showRecipes, showPlanes, deleteMetadataAfterLoad, articlesEnabled,
            orderChanged, refreshMetadata, portalActive, pageSwiped, pageSwipeEnabled, restorePosition;
    public static int retryCount, scrollPos, windowWidth, transitionSpeed, dragOffset;
    public static ArrayList<Integer> categoryIds, orderIds, queueIds, downloadedIds;

}
