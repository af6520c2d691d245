// Stand-in for the IM client library, which is not served: the connection settings and their
// builder.
package com.solvovex.im;

import java.util.List;

public class DimConfig {
    final String url;
    final List<String> clientIds;
    final String appId;
    final String appToken;
    final int heartBeatInterval;
    final IMessageHandler messageHandler;

    private DimConfig(Builder b) {
        url = b.url;
        clientIds = b.clientIds;
        appId = b.appId;
        appToken = b.appToken;
        heartBeatInterval = b.heartBeatInterval;
        messageHandler = b.messageHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String url;
        private List<String> clientIds;
        private String appId;
        private String appToken;
        private int heartBeatInterval;
        private IMessageHandler messageHandler;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder clientIds(List<String> clientIds) {
            this.clientIds = clientIds;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appToken(String appToken) {
            this.appToken = appToken;
            return this;
        }

        public Builder heartBeatInterval(int heartBeatInterval) {
            this.heartBeatInterval = heartBeatInterval;
            return this;
        }

        public Builder messageHandler(IMessageHandler messageHandler) {
            this.messageHandler = messageHandler;
            return this;
        }

        public DimConfig build() {
            return new DimConfig(this);
        }
    }
}
