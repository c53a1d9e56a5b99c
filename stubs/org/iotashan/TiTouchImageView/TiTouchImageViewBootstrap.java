// Stand-in for the org.iotashan.TiTouchImageView native module's bootstrap class.
package org.iotashan.TiTouchImageView;

public class TiTouchImageViewBootstrap {
}
