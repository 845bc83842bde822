// Stand-in for XhsEmoticonsKeyboard (sj.keyboard) PageSetEntity: one emoticon set, shown as a button on the toolbar.
package sj.keyboard.data;

public class PageSetEntity {
    private final String iconUri;

    public PageSetEntity(String iconUri) {
        this.iconUri = iconUri;
    }

    public String getIconUri() {
        return iconUri;
    }
}
