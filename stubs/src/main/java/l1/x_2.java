// Stand-in for the CN1 framework's FontImage (readable ui.IconFactory).
package l1;

public class x_2 extends ui.IconFactory {

    public x_2(Object data) {
        super(data);
    }
}
