/*
 * Quest texts are stored in pairs: quest n's title sits at index 2n and its description at 2n+1,
 * and the array is rebuilt on every call.
 */
package unnamed;

public final class TaskText {

	public static String getTitle(int questId) {
		return getTexts()[questId * 2];
	}

	public static String getDescription(int questId) {
		return getTexts()[questId * 2 + 1];
	}

	private static String[] getTexts() {
		String[] texts = {

		"任务:", "调查花果山，找出事件真相", "任务:", "击败假紫霞", "任务:", "追赶神秘人，救出紫霞仙子", "任务:",
				"到龙宫借龙珠", "任务:", "到天宫取龙珠", "任务:", "到白骨地牢找白骨精要回龙珠",};
		return texts;
	}

}
