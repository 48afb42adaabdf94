/*
 * Holds eighteen values passed to the constructor in final fields and reads them back through
 * getters. It does no parsing, checking or defaulting, so nulls pass through unchanged. Several
 * getter names differ from the field they return; for example, getAddress returns author and
 * getPrice returns publisher. Callers should therefore go by the field mapping, not the getter
 * name.
 */
package es.telritra;

import java.util.Date;

public class RecordInfo {
    private final int version;
    private final String title;
    private final java.util.Date createdDate;
    private final java.util.Date updatedDate;
    private final String summary;
    private final String author;
    private final String publisher;
    private final String url;
    private final String description;
    private final String language;
    private final String category;
    private final java.util.Date expiryDate;
    private final String label;
    private final String subtitle;
    private final String coverUrl;
    /**
     * A boxed Boolean that may be null; unboxing isAdvertisement() into a boolean then throws
     * NullPointerException.
     */
    private final Boolean enabled;
    private final String region;
    private final long durationMillis;

    /**
     * Parameters map by position: auth goes to author, callback to publisher, label_sub to
     * subtitle and duration to durationMillis. The three Date references are stored without
     * copying.
     */
    public RecordInfo(int version, String title, Date createdDate, Date updatedDate, String summary, String auth,
                      String callback, String url, String description, String language, String category,
                      Date expiryDate, String label, String label_sub, String coverUrl, Boolean enabled,
                      String region, long duration) {
        this.version = version;
        this.title = title;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.summary = summary;
        this.author = auth;
        this.publisher = callback;
        this.url = url;
        this.description = description;
        this.language = language;
        this.category = category;
        this.expiryDate = expiryDate;
        this.label = label;
        this.subtitle = label_sub;
        this.coverUrl = coverUrl;
        this.enabled = enabled;
        this.region = region;
        this.durationMillis = duration;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns the boxed value as is, so callers that unbox it must check for null first.
     */
    public Boolean isAdvertisement() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Returns createdDate, while getEndDate below returns updatedDate.
     */
    public Date getStartDate() {
        return createdDate;
    }

    public Date getEndDate() {
        return updatedDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the label field.
     */
    public String getPosition() {
        return label;
    }

    /**
     * Returns the author field, set from the auth parameter.
     */
    public String getAddress() {
        return author;
    }

    /**
     * Returns the publisher field, set from the callback parameter.
     */
    public String getPrice() {
        return publisher;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns the summary field.
     */
    public String getLocality() {
        return summary;
    }

    /**
     * Returns the coverUrl field.
     */
    public String getExtraDates() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns version, the first constructor argument.
     */
    public int getId() {
        return version;
    }
}
