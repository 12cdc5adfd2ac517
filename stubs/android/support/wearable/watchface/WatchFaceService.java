// Stand-in for the Wear OS watch-face framework (a host that is not rebuilt here): the host calls
// these callbacks; the engine only remembers what it was told so that it can answer.
package android.support.wearable.watchface;

import android.graphics.Rect;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

public abstract class WatchFaceService extends WallpaperService {

    public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";
    public static final int INTERRUPTION_FILTER_NONE = 3;
    public static final int TAP_TYPE_TOUCH = 0;
    public static final int TAP_TYPE_TOUCH_CANCEL = 1;
    public static final int TAP_TYPE_TAP = 2;

    public @interface TapType {
    }

    public class Engine extends WallpaperService.Engine {
        private boolean visible;
        private boolean ambient;

        public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        public void onAmbientModeChanged(boolean inAmbientMode) {
            ambient = inAmbientMode;
        }

        public boolean isInAmbientMode() {
            return ambient;
        }

        /**
         * Does nothing in this stub, unlike the Wear support library, where it asks for the face
         * to be redrawn.
         */
        public void invalidate() {
        }

        public Rect getPeekCardPosition() {
            return new Rect();
        }

        public void onPeekCardPositionUpdate(Rect rect) {
        }

        public void onPropertiesChanged(Bundle properties) {
        }

        public void onTimeTick() {
        }

        public void onInterruptionFilterChanged(int interruptionFilter) {
        }

        public void onTapCommand(@TapType int tapType, int x, int y, long eventTime) {
        }
    }
}
