/*
 * Builds the car_data command text that is sent to the device and parses the device's ret reply
 * into a CarDataResult. getName joins name:value fields with commas and ends the text with a
 * newline. parsePacket accepts only a reply that contains a signed integer ret and hands any other
 * reply to rejectPacket.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CarDataPacket extends PacketCommand {

    public final int mass;

    public final float wheelDiameter;

    public final int gearNumber;

    public final float gearRatio;

    public final int norm;

    public final Integer engineTemperature;

    public final Float enginePower;

    public CarDataPacket(int mass, float wheelDiameter, int gearNumber, float gearRatio, int norm, int transmission, Integer engineTemperature, Float enginePower) {
        this.mass = mass;
        this.wheelDiameter = wheelDiameter;
        this.gearNumber = gearNumber;
        this.gearRatio = gearRatio;
        this.norm = norm;
        this.engineTemperature = engineTemperature;
        this.enginePower = enginePower;
    }

    @Override
    public String getName() {
        String mass = "mass:" + this.mass;
        String wheelDm = "wheelDm:" + this.wheelDiameter;
        String gearRatio = "gearRatio:" + this.gearRatio;
        String gearNo = "gearNo:" + this.gearNumber;
        String trans = "trans:" + 1;
        String norm = "norm:" + this.norm;

        // A null temperature is written as the literal NaN rather than the word null that string
        // concatenation would produce.
        Object eT = this.engineTemperature != null ? this.engineTemperature : "NaN";
        String eT2 = "eT:" + eT;
        // the engine power part is built but not sent
        Object eP = this.enginePower != null ? this.enginePower : "NaN";
        String eP2 = "eP:" + eP;
        // For mass 1200, wheel diameter 0.6, ratio 3.5, gear 4, norm 2 and no temperature, the
        // text is
        // car_data,mass:1200,wheelDm:0.6,gearRatio:3.5,gearNo:4,trans:1,norm:2,eT:NaN,simulate:0
        // followed by a newline.
        return "car_data," + mass + "," + wheelDm + "," + gearRatio + "," + gearNo + "," + trans + "," + norm + "," + eT2 + ",simulate:0\n";
    }

    @Override
    public Object parsePacket(String packet) {
        // Because find is used rather than matches, the ret field may appear anywhere in the
        // reply, and the optional sign lets both ret:-3 and ret:+3 parse.
        Pattern parse = Pattern.compile("car_data,ret:([+-]?\\d+)");
        Matcher matcher = parse.matcher(packet);

        // find(0) resets the matcher and searches from the start of the reply, and no match leaves
        // result null, which leads to rejection.
        MatcherGroupList result = matcher.find(0) ? new MatcherGroupList(matcher, packet) : null;
        CarDataResult carData = null;
        if (result != null) {
            String value = (String) result.getNames().get(1);
            // parseInt still throws NumberFormatException when the digits overflow int, as with
            // ret:99999999999.
            carData = new CarDataResult(Integer.parseInt(value));
        }
        if (carData == null) {
            // rejectPacket does not return normally
            rejectPacket(packet);
            throw null;
        }
        return carData;
    }

}
