// Stand-in for the IM client library, which is not served: the message handler type the SDK
// passes into DimConfig.
package com.solvovex.im;

public interface IMessageHandler {
}
