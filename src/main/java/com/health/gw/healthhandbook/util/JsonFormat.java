package com.health.gw.healthhandbook.util;

/**
 * 把JSON字符串格式化（缩进、换行），用于日志查看
 */
public class JsonFormat {
    private static final String INDENT = "    ";

    public static String format(String jsonStr) {
        if (jsonStr == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int level = 0;
        boolean inString = false;
        char last = 0;
        for (int i = 0; i < jsonStr.length(); i++) {
            char c = jsonStr.charAt(i);
            if (inString) {
                sb.append(c);
                if (c == '"' && last != '\\') {
                    inString = false;
                }
                last = (last == '\\' && c == '\\') ? 0 : c;
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                case '{':
                case '[':
                    sb.append(c).append('\n');
                    level++;
                    indent(sb, level);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    level--;
                    indent(sb, level);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    indent(sb, level);
                    break;
                case ' ':
                case '\n':
                case '\r':
                case '\t':
                    break;
                default:
                    sb.append(c);
                    break;
            }
            last = c;
        }
        return sb.toString();
    }

    private static void indent(StringBuilder sb, int level) {
        for (int i = 0; i < level; i++) {
            sb.append(INDENT);
        }
    }
}
