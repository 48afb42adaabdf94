/*
 * Holds the fields of one push notification as plain mutable properties, with a getter and a
 * setter for each and no other logic. Every string field starts as an empty string rather than
 * null, and the setters store whatever they are given without checks, null included.
 */
package app.push;

public class PushMessage {
    private String type = "";
    /**
     * -1 means no badge number has been set; any value set later, negative or not, is returned
     * unchanged.
     */
    private int badgeNumber = -1;
    private String category = "";
    private String message = "";
    private String image = "";
    private String sound = "";

    public String getCategory(){
        return category;
    }
    public String getSound(){
        return sound;
    }

    public String getImage(){
        return image;
    }

    public String getMessage() {
        return message;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public String getType() {
        return type;
    }

    public void setCategory( String category) {
        this.category = category;
    }

    public void setSound( String sound) {
        this.sound = sound;
    }
    public void setImage( String image) {
        this.image = image;
    }

    public void setMessage( String message) {
        this.message = message;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
