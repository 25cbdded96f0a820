/*
 * Receives two switches: day or night display, and AR mode.
 */
package unnamed;

public interface DisplayModeListener {


    void setDayOrNight(boolean isNight);

    void setARModeEnable(boolean enable);
}
