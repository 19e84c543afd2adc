// Stands in for MotionToast's MotionToastStyle (com.github.Spikeysanju:MotionToast, not served).
package www.sanju.motiontoast;

public enum MotionToastStyle { ERROR }
