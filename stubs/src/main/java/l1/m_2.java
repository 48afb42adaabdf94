// Stand-in for the CN1 framework's Command (readable ui.Command).
package l1;

public class m_2 extends ui.Command {
    public m_2(String name) {
        super(name);
    }
}
