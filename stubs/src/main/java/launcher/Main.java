// Stand-in for the CN1 host on a plain JVM, doing what HijosStub does on Android; shown forms go to standard output, commands come from standard input.
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Commands, one a line: tap TEXT (the first visible component whose text or name is TEXT; an
 * icon-only label reads icon-XXXX), type INDEX|HINT TEXT, back, rotate, wait MS, show, quit.
 * Without telritra.content.url, the folders telritra.content (default stubs/content; several are
 * joined with the path separator, the first holding a file wins) are served on a free local port.
 */
public final class Main {
    private static final List<ui.BaseForm> shown = new ArrayList<>();

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("telritra.content.url") == null) {
            ContentServer server = ContentServer.start(0, Arrays.stream(System.getProperty("telritra.content", "stubs/content")
                    .split(File.pathSeparator)).map(Path::of).toArray(Path[]::new));
            System.setProperty("telritra.content.url", server.url());
            System.getProperties().putIfAbsent("telritra.geocode.url", server.url() + "maps/api/geocode/json");
        }
        ui.Display.shownHook = Main::noteShown;
        ui.Display.exitHook = () -> {
            System.out.println("exit");
            System.exit(0);
        };
        ui.Display.init(null);
        // The native interfaces HijosStub registers on Android
        system.NativeLookup.register(maps.NativeMapsInterface.class, com.codename1.googlemaps.InternalNativeMapsStub.class);
        system.NativeLookup.register(calendar.CalendarNativeInterface.class, com.codename1.calendar.impl.CalendarNativeInterfaceStub.class);
        es.telritra.PushRegistrar app = new es.telritra.PushRegistrar();
        ui.Display.getInstance().callSerially(() -> {
            app.init(null);
            app.resume();
        });
        printShown(false);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1].trim() : "";
            switch (words[0]) {
                case "tap" -> ui.Display.getInstance().callSerially(() -> tap(arg));
                case "type" -> ui.Display.getInstance().callSerially(() -> type(arg));
                case "back" -> ui.Display.getInstance().callSerially(Main::back);
                case "rotate" -> ui.Display.rotate();
                case "wait" -> Thread.sleep(Long.parseLong(arg));
                case "show" -> noteShown(ui.Display.getInstance().getCurrent());
                case "quit" -> System.exit(0);
                default -> System.out.println("commands: tap TEXT, type INDEX|HINT TEXT, back, rotate, wait MS, show, quit");
            }
            printShown(words[0].matches("tap|type|back|rotate"));
        }
        System.exit(0);
    }

    private static void noteShown(ui.BaseForm form) {
        synchronized (shown) {
            shown.add(form);
        }
    }

    /** Once the EDT is idle, prints the forms shown since the last call (or the current one, if asked and none was). */
    private static void printShown(boolean orCurrent) {
        settle();
        List<ui.BaseForm> forms;
        synchronized (shown) {
            forms = new ArrayList<>(shown);
            shown.clear();
        }
        if (forms.isEmpty() && orCurrent) {
            forms.add(ui.Display.getInstance().getCurrent());
        }
        for (ui.BaseForm form : forms) {
            if (form != null) {
                ui.Display.getInstance().callSerially(() -> print(form, ""));
            }
        }
        ui.Display.flushEdt();
    }

    /** Waits until the EDT and the network thread are both idle. */
    public static void settle() {
        do {
            ui.Display.flushEdt();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            ui.Display.flushEdt();
        } while (!io.Request.isIdle());
    }

    private static void print(l1.Component c, String indent) {
        String name = c.getName() == null ? "" : " #" + c.getName();
        String text = text(c);
        System.out.println((indent + kind(c) + " " + c.getUIID()).stripTrailing() + name + (text.isEmpty() ? "" : " \"" + text + "\""));
        if (c instanceof l1.BaseForm && ((l1.BaseForm) c).la() != null) {
            print(((l1.BaseForm) c).la(), indent + "  ");
        }
        if (c instanceof l1.TabbedPane) {
            l1.TabbedPane tabs = (l1.TabbedPane) c;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println(indent + "  tab" + (i == tabs.getSelectedIndex() ? "* " : " ") + "\"" + tabs.getTabTitle(i) + "\"");
            }
        }
        for (l1.Component child : visibleChildren(c)) {
            print(child, indent + "  ");
        }
    }

    /** The children a user sees: every child of a container, only the selected tab of tabs. */
    private static List<l1.Component> visibleChildren(l1.Component c) {
        List<l1.Component> list = new ArrayList<>();
        if (c instanceof l1.TabbedPane) {
            l1.TabbedPane tabs = (l1.TabbedPane) c;
            if (tabs.getSelectedIndex() < tabs.getTabCount()) {
                list.add(tabs.getComponentAt(tabs.getSelectedIndex()));
            }
        } else if (c instanceof l1.Panel) {
            for (l1.n_2 child : (l1.Panel) c) {
                list.add(child);
            }
        }
        return list;
    }

    private static String kind(l1.Component c) {
        String form = c instanceof l1.s_2 ? "Dialog " : "Form ";
        return c instanceof l1.BaseForm ? form + c.getClass().getSimpleName() : c instanceof l1.TabbedPane ? "Tabs"
                : c instanceof l1.Button ? "Button" : c instanceof l1.Label ? "Label"
                : c instanceof ui.TextArea ? (((ui.TextArea) c).isEditable() ? "TextField" : "Text")
                : c instanceof l1.Panel ? "Container" : "Component";
    }

    public static String text(l1.Component c) {
        if (c instanceof ui.TextArea) {
            ui.TextArea t = (ui.TextArea) c;
            return t.getHint() != null && t.a().isEmpty() ? "(" + t.getHint() + ")" : t.a();
        }
        if (!(c instanceof l1.Label)) {
            return "";
        }
        l1.Label l = (l1.Label) c;
        if (l.a() != null && !l.a().isEmpty()) {
            return l.a();
        }
        return l.getMaterialIcon() == 0 ? "" : "icon-" + Integer.toHexString(l.getMaterialIcon());
    }

    /** Every visible component of the current form, in the order they are printed. */
    public static List<l1.Component> visible() {
        List<l1.Component> all = new ArrayList<>();
        l1.BaseForm form = ui.Display.getCurrentForm();
        if (form != null) {
            if (form.la() != null) {
                collect(form.la(), all);
            }
            collect(form, all);
        }
        return all;
    }

    private static void collect(l1.Component c, List<l1.Component> all) {
        all.add(c);
        for (l1.Component child : visibleChildren(c)) {
            collect(child, all);
        }
    }

    private static void tap(String what) {
        for (l1.Component c : visible()) {
            if (c instanceof l1.TabbedPane) {
                l1.TabbedPane tabs = (l1.TabbedPane) c;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    if (what.equals(tabs.getTabTitle(i))) {
                        tabs.selectTab(i, false);
                        return;
                    }
                }
            }
            if (what.equals(text(c)) || what.equals(c.getName())) {
                press(c);
                return;
            }
        }
        System.out.println("nothing to tap: " + what);
    }

    /** Presses and releases at the centre of c, or of the lead component of a container around it. */
    public static void press(l1.Component c) {
        for (l1.Component p = c; p != null; p = p.getParent()) {
            if (p instanceof l1.Panel && ((l1.Panel) p).getLeadComponent() != null) {
                c = ((l1.Panel) p).getLeadComponent();
                break;
            }
        }
        l1.BaseForm form = ui.Display.getCurrentForm();
        int x = c.C2() + c.getWidth() / 2;
        int y = c.D2() + c.getHeight() / 2;
        form.I4(x, y);
        c.I4(x, y);
        form.N4(x, y);
        c.N4(x, y);
    }

    private static void type(String arg) {
        List<ui.TextArea> fields = new ArrayList<>();
        for (l1.Component c : visible()) {
            if (c instanceof ui.TextArea && ((ui.TextArea) c).isEditable()) {
                fields.add((ui.TextArea) c);
            }
        }
        for (ui.TextArea f : fields) {
            if (f.getHint() != null && arg.startsWith(f.getHint() + " ")) {
                enter(f, arg.substring(f.getHint().length() + 1));
                return;
            }
        }
        String[] words = arg.split(" ", 2);
        if (words[0].matches("\\d+") && Integer.parseInt(words[0]) < fields.size()) {
            enter(fields.get(Integer.parseInt(words[0])), words.length > 1 ? words[1] : "");
        } else {
            System.out.println("no such field: " + words[0]);
        }
    }

    private static void enter(ui.TextArea field, String text) {
        field.e5();
        field.setText(text);
    }

    private static void back() {
        ui.Command back = ui.Display.getCurrentForm() == null ? null : ui.Display.getCurrentForm().getBackCommand();
        if (back == null) {
            System.out.println("no back command");
        } else {
            back.H(new n1.ActionEvent(back));
        }
    }
}
