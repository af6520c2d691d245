// Stand-in for the IM client library, which is not served: a message to one client id.
package com.solvovex.im;

public class Message {
    private final String toClientId;
    private final String content;

    public Message(String toClientId, String content) {
        this.toClientId = toClientId;
        this.content = content;
    }

    public String getToClientId() {
        return toClientId;
    }

    public String getContent() {
        return content;
    }
}
