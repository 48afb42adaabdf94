/*
 * Fetches the issue order file for ContentScreen.loadOrder and decides whether the shelf must be
 * rebuilt. On success it parses the new order and compares it with the previous list, rebuilding
 * when it grew, shrank or moved. IO failures and error status codes both go through callSerially
 * to onNetworkError.
 */
package es.telritra;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class OrderDownloadTask extends io.Request {
    final ContentScreen screen;
    /**
     * Parsed order from before the fetch; null when none was stored, and then reload keeps
     * loadOrder's TRUE.
     */
    final List previousOrder;
    final Boolean[] reload;

    OrderDownloadTask(ContentScreen contentScreen, List list, Boolean[] reloadFlag) {
        this.screen = contentScreen;
        this.previousOrder = list;
        this.reload = reloadFlag;
    }

    /**
     * Without any order, the spinner (shelfPanel's last child) is removed and the user may retry
     * or exit; with one, the shelf is built from it.
     */
    static void onNetworkError(OrderDownloadTask task) {
        System.err.println("Network error");
        if (AppState.hintList == null || AppState.hintList.isEmpty()) {
            task.screen.shelfPanel.removeComponent(task.screen.shelfPanel.getComponentAt(task.screen.shelfPanel.getComponentCount() - 1));
            if (ui.Dialog.ask("Sin Internet",
                    "La aplicaci\u00f3n necesita conectarse a Internet en su primera ejecuci\u00f3n para mostrar contenidos",
                    "Reintentar", "Salir")) {
                ContentScreen contentScreen = task.screen;
                contentScreen.showLoading(contentScreen.shelfPanel);
                task.screen.loadOrder();
            } else {
                ui.Platform.exitApplication();
            }
        } else {
            task.screen.showShelf(Boolean.FALSE);
            task.screen.revalidate();
        }
    }

    @Override
    protected void handleIOException(IOException e) {
        ui.Platform.callSerially(OrderNetworkErrorTask.create(this));
    }

    @Override
    protected void handleErrorResponseCode(int code, String message) {
        // An error status is handled as a network error.
        ui.Platform.callSerially(OrderNetworkErrorTask.create(this));
    }

    @Override
    protected void postResponse() {
        AppState.hintMap = new HashMap<>();
        AppState.iconMap = new HashMap<>();
        AppState.nameMap = new HashMap<>();
        AppState.textMap = new HashMap<>();
        AppState.colorMap = new HashMap<>();
        AppState.flagMap = new HashMap<>();
        AppState.groupIds = new ArrayList<>();
        AppUtils.selectIssueFromOrder();
        if (AppState.hintList != null && this.previousOrder != null) {
            // Same length compares position by position; a length change also sets listChanged, so
            // new ids get the badge.
            if (AppState.hintList.size() == this.previousOrder.size()) {
                // the order changed if any entry moved
                for (String id : AppState.hintList) {
                    if (!id.equals(this.previousOrder.get(AppState.hintList.indexOf(id)))) {
                        this.reload[0] = Boolean.TRUE;
                        break;
                    }
                }
            } else {
                this.screen.listChanged = true;
                this.reload[0] = Boolean.TRUE;
            }
        }
        if (this.reload[0]) {
            this.screen.showShelf(Boolean.FALSE);
            this.screen.revalidate();
        }
    }
}
