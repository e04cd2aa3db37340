/*
 * Holds, as immutable public fields, the eight values ParcelDataCreator reads back. They sit in
 * the order the constructor takes them: a text, a long and a flag, three more texts, a second flag
 * and a last text.
 */
package unnamed;

/** The values ParcelDataCreator reads back from a parcel (fields 1 to 8), in the order of its constructor. */
public final class ParcelDataModel {
    public final String firstText;
    public final long number;
    public final boolean firstFlag;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean secondFlag;
    public final String fifthText;

    public ParcelDataModel(String firstText, long number, boolean firstFlag, String secondText, String thirdText, String fourthText, boolean secondFlag, String fifthText) {
        this.firstText = firstText;
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.secondFlag = secondFlag;
        this.fifthText = fifthText;
    }
}
