/*
 * Holds one entry of a parameter editor's choice list, with text and value fixed when it is built
 * and two flags that callers change later. Equality and hashing use only text and value, so the
 * flags never affect list or set lookups.
 */
package com.fr.android.parameter.data;

/**
 * One choice of a parameter editor's list: the text it shows, the value it sends, whether it is
 * chosen, and whether the user typed it in (customed) rather than picked it from the server's data.
 */
public class IFParaDataUnit {

    private String text;
    private String value;
    private boolean selected = false;
    private boolean customed = false;

    public IFParaDataUnit(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCustomed() {
        return customed;
    }

    public void setCustomed(boolean customed) {
        this.customed = customed;
    }

    /**
     * Two choices are the same when they show the same text and send the same value.
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and gives false, so no separate null check is needed.
        if (!(obj instanceof IFParaDataUnit)) {
            return false;
        }
        IFParaDataUnit other = (IFParaDataUnit) obj;
        // The selected and customed flags are left out, so a picked and an unpicked entry with the
        // same text and value are equal.
        return (text == null ? other.text == null : text.equals(other.text))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with null counting as 0, so equal entries always
        // hash alike.
        return (text == null ? 0 : text.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return text;
    }
}
