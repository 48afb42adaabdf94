// Stand-in for the CN1 framework's Picker (obfuscated u1.k_2): a button that, pressed, offers its strings in a dialog and shows the chosen one.
package u1;

public class k_2 extends l1.f_2 {
    private String[] strings = new String[0];
    private String selected;

    public k_2() {
        z7(e -> choose());
    }

    public void setStrings(String... values) {
        strings = values;
    }

    public String getSelectedString() {
        return selected;
    }

    public void setSelectedString(String value) {
        selected = value;
        r7(value);
    }

    private void choose() {
        l1.s_2 dialog = new l1.s_2(q1.b_2.s());
        for (String value : strings) {
            l1.f_2 option = new l1.f_2(value);
            option.z7(e -> {
                setSelectedString(value);
                dialog.dispose();
            });
            dialog.R6(option);
        }
        dialog.show();
    }
}
