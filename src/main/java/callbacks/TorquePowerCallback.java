package callbacks;

/** The torque/power screen; its reset only moves the focus to the first field. */
public interface TorquePowerCallback extends Resettable {
    void focusNextInput();
}
