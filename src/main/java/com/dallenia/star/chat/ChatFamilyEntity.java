/*
 * Data holder for one family-chat row. It has the same ten boxed fields and accessors as
 * ChatEntity but its own DAO, so DaoWrapper and ChatCacheManager keep the two kinds of row apart.
 * The full constructor takes id, then time, then the text fields, then read. The empty constructor
 * leaves everything null.
 */
package com.dallenia.star.chat;

public class ChatFamilyEntity {
    /**
     * Long key, matching the AbstractDao<T, Long> given to DaoWrapper. deleteFamilyLimit builds
     * its id range from this value.
     */
    private Long id;
    private String type;
    private String content;
    private String sender;
    private String nickname;
    private String avatar;
    private String extra;
    private String url;
    /**
     * A null value here throws if it is unboxed into a boolean.
     */
    private Boolean read;
    private Long time;

    /**
     * Arguments are positional and five of them are Strings, so passing them in the wrong order
     * still compiles but fills the wrong columns.
     */
    public ChatFamilyEntity(Long id, Long time, String type, String content, String sender, String nickname,
            String avatar, String extra, String url, Boolean read) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.content = content;
        this.sender = sender;
        this.nickname = nickname;
        this.avatar = avatar;
        this.extra = extra;
        this.url = url;
        this.read = read;
    }

    /**
     * Leaves every field null.
     */
    public ChatFamilyEntity() {
    }

    public String getNickname() {
        return this.nickname;
    }

    public Boolean getRead() {
        return this.read;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public String getUrl() {
        return this.url;
    }

    public Long getTime() {
        return this.time;
    }

    public String getType() {
        return this.type;
    }

    public String getSender() {
        return this.sender;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setType(String type) {
        this.type = type;
    }
}
