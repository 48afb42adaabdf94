// Stand-in for the CN1 framework's ShareButton: pressing it prints what would be shared.
package j0;

public class l_2 extends l1.f_2 implements n1.b_2 {
    private String text;
    private String image;

    public l_2() {
        z7(this);
    }

    public void f8(String imagePath, String mimeType) {
        image = imagePath;
    }

    public void g8(String text) {
        this.text = text;
    }

    @Override
    public void H(n1.a_2 e) {
        System.out.println("share " + (text != null ? text : image));
    }
}
