/*
 * Pairs a rule sign with text and builds the string that TEditText inserts and searches for. Null
 * parts count as empty, and only "#" wraps the text on both sides: rule "#" with text "ab" gives
 * "#ab#", while "@" gives "@ab".
 */
package com.brironex.app.note.utils.span;

/**
 * 输入框里的一个整体对象：规则符（"#" 话题、"@" 好友）加显示文字。
 */
public class TObject {
    private String objectRule;
    private String objectText;

    public String getObjectRule() {
        return objectRule;
    }

    public void setObjectRule(String objectRule) {
        this.objectRule = objectRule;
    }

    public String getObjectText() {
        return objectText;
    }

    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }

    /**
     * 在输入框中显示的文字：话题为 #文字#，其它为 规则符+文字
     */
    String getShowText() {
        String text = objectText == null ? "" : objectText;
        String rule = objectRule == null ? "" : objectRule;
        return "#".equals(rule) ? rule + text + rule : rule + text;
    }
}
